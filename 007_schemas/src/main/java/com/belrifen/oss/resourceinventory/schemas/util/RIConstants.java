/*
 * Shared string constants for the XML namespace URIs of operations and schemas, for HTTP method
 * names and for a JSON media type. As interface fields they are implicitly public, static and
 * final. Any class can read them, or can implement the interface to use them without
 * qualification.
 */
package com.belrifen.oss.resourceinventory.schemas.util;

public interface RIConstants {

	//----- Namespaces operations -----
	String NAMESPACE_ALLOCATE_AND_INSTALL_RESOURCE = "http://www.operator.example/oss/resource/resourceinventory/allocateandinstallresource";
	String NAMESPACE_RESOURCE_DATA_COLLECTION = "http://www.operator.example/oss/resource/resourceinventory/resourcedatacollection";
	/**
	 * Versioned form of the data-collection namespace, which differs from it only in the trailing
	 * path segment.
	 */
	String NAMESPACE_RESOURCE_DATA_COLLECTION_V2 = "http://www.operator.example/oss/resource/resourceinventory/resourcedatacollection/v2";
	String NAMESPACE_RESOURCE_DATA_COLLECTION_FM = "http://www.operator.example/oss/resource/faultmanagement/resourcedatacollection";
	String NAMESPACE_GATHER_AND_ANALYSE_RESOURCE_INFORMATION = "http://www.operator.example/oss/resource/resourcelifecyclemanagement/gatherandanalyseresourceinformation";

	//----- Namespaces schemas -----
	String NAMESPACE = "http://www.operator.example/oss/resourceinventory"; 
	String NAMESPACE_RI_HEADER = "http://www.operator.example/oss/resourceinventory/common";
	String NAMESPACE_HEADER = "http://www.operator.example/common";
	/**
	 * Holds the same URI as NAMESPACE_HEADER, so warning elements share the common header
	 * namespace.
	 */
	String NAMESPACE_WARN = "http://www.operator.example/common";
	
	//----- Http methods -----
	String POST = "POST";
	String PUT = "PUT";
	String DELETE = "DELETE";
	String GET = "GET";

    //----- Media Type -----
	String MEDIA_TYPE_APPLICATION_JSON_UTF8 = "application/json; charset=UTF-8";

	
}
