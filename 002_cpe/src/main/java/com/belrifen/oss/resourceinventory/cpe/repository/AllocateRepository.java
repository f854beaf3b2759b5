/*
 * Declares a repository built on GenericRepository with an injected logger and an allocate method
 * whose body is empty, so calling it has no effect.
 */
package com.belrifen.oss.resourceinventory.cpe.repository;

import com.belrifen.oss.common.log.OSSLogger;
import com.belrifen.oss.resourceinventory.cpe.repository.factory.GenericRepository;

import javax.inject.Inject;

public class AllocateRepository extends GenericRepository 
{
	@Inject OSSLogger logger;
		public void allocate() {}
}
