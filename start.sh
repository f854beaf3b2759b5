#!/usr/bin/env bash
# Starts the program: builds what is missing, then runs every service WAR in one Payara Micro on
# localhost:8080 (each WAR under its own context root). Settings go in JAVA_OPTS, e.g.
#   JAVA_OPTS="-Dradius.datasource.url=jdbc:h2:file:/tmp/radius;AUTO_SERVER=TRUE;MODE=Oracle" ./start.sh
set -euo pipefail
cd "$(dirname "$0")"

PAYARA=target/payara-micro-5.2022.5.jar
WARS="006_core/target/core.war 005_radius/target/radius.war 009_television/target/television.war"

for war in $WARS; do
    [ -f "$war" ] || { mvn -B -q install -DskipTests; break; }
done
[ -f "$PAYARA" ] || mvn -B -q dependency:copy -Dartifact=fish.payara.extras:payara-micro:5.2022.5 -DoutputDirectory=target

DEPLOY=()
for war in $WARS; do DEPLOY+=(--deploy "$war"); done
exec java ${JAVA_OPTS:-} -jar "$PAYARA" --nocluster --port 8080 "${DEPLOY[@]}"
