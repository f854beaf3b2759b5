#!/usr/bin/env bash
# Stand-in for the outside Oracle system ASAP that 008_tbs calls: a PostgreSQL server of its own on
# localhost:$ASAP_PORT (default 5433), data in $ASAP_DATA (default /var/tmp/asap-standin), with the
# database given as argument (default asap) owned by the role asap and loaded with asap.sql.
# Installs PostgreSQL (Debian package postgresql) when missing. Idempotent: a running server is kept
# and only the schema is (re)loaded; the rows stay.
#   usage: stubs/asap/asap.sh [database]
set -euo pipefail

HERE=$(cd "$(dirname "$0")" && pwd)
PORT=${ASAP_PORT:-5433}
DATA=${ASAP_DATA:-/var/tmp/asap-standin}
DB=${1:-asap}

pg_bin() { ls -d /usr/lib/postgresql/*/bin 2>/dev/null | sort -V | tail -1; }

if [ -z "$(pg_bin)" ]; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
BIN=$(pg_bin)

# The server runs as the user postgres when this script runs as root.
as_owner() {
    if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else "$@"; fi
}

if [ ! -f "$DATA/PG_VERSION" ]; then
    mkdir -p "$DATA"
    [ "$(id -u)" = 0 ] && chown postgres:postgres "$DATA"
    chmod 700 "$DATA"
    as_owner "$BIN/initdb" -D "$DATA" -U postgres --auth=trust -E UTF8 >/dev/null
fi

if ! as_owner "$BIN/pg_ctl" -D "$DATA" status >/dev/null 2>&1; then
    as_owner "$BIN/pg_ctl" -D "$DATA" -l "$DATA/server.log" -w \
        -o "-p $PORT -k $DATA -c listen_addresses=localhost" start >/dev/null
fi

export PGOPTIONS="-c client_min_messages=warning"
PSQL=("$BIN/psql" -X -q -v ON_ERROR_STOP=1 -h localhost -p "$PORT")
if [ -z "$("${PSQL[@]}" -U postgres -d postgres -tAc "SELECT 1 FROM pg_roles WHERE rolname = 'asap'")" ]; then
    "${PSQL[@]}" -U postgres -d postgres -c "CREATE ROLE asap LOGIN"
fi
if [ -z "$("${PSQL[@]}" -U postgres -d postgres -tAc "SELECT 1 FROM pg_database WHERE datname = '$DB'")" ]; then
    "${PSQL[@]}" -U postgres -d postgres -c "CREATE DATABASE \"$DB\" OWNER asap"
fi
"${PSQL[@]}" -U asap -d "$DB" -f "$HERE/asap.sql"
echo "ASAP stand-in: jdbc:postgresql://localhost:$PORT/$DB?user=asap"
