#!/bin/sh
# Puts the host script stand-in where LicenseCheck runs it: installs sudo from Debian's packages
# when it is missing, and copies LicenseMac.sh with its run bit to /usr/local/bin/base_scripts/.
set -e
command -v sudo >/dev/null || { apt-get update -qq && apt-get install -y -qq sudo >/dev/null; }
install -D -m 755 "$(dirname "$0")/LicenseMac.sh" /usr/local/bin/base_scripts/LicenseMac.sh
