#!/usr/bin/env bash
# Starts the program: builds what is missing, starts the ASAP stand-in (stubs/asap/asap.sh) that 008_tbs
# calls, then runs every service WAR in one Payara Micro on localhost:8080 (each WAR under its own context
# root). Settings go in JAVA_OPTS, e.g.
#   JAVA_OPTS="-Dradius.datasource.url=jdbc:h2:file:/tmp/radius;AUTO_SERVER=TRUE;MODE=Oracle" ./start.sh
set -euo pipefail
cd "$(dirname "$0")"

PAYARA=target/payara-micro-5.2022.5.jar
WARS="002_cpe/target/cpe.war 006_core/target/core.war 005_radius/target/radius.war 009_television/target/television.war 008_tbs/target/tbs.war"
# The ASAP stand-in of 008_tbs: its EclipseLink platform and the PostgreSQL JDBC driver (stubs/)
LIBS="stubs/target/asap-standin.jar:stubs/target/lib/postgresql.jar"

for file in $WARS ${LIBS//:/ }; do
    [ -f "$file" ] || { mvn -B -q install -DskipTests; break; }
done
[ -f "$PAYARA" ] || mvn -B -q dependency:copy -Dartifact=fish.payara.extras:payara-micro:5.2022.5 -DoutputDirectory=target

bash stubs/asap/asap.sh

DEPLOY=()
for war in $WARS; do DEPLOY+=(--deploy "$war"); done
exec java ${JAVA_OPTS:-} -jar "$PAYARA" --nocluster --port 8080 --addLibs "$LIBS" "${DEPLOY[@]}"
