#!/bin/sh
# Stand-in for the cluster host's LicenseMac.sh: prints this machine's licensing MAC, the address
# of its first non-loopback network interface (by name, preferring one that is up), as 12
# upper-case hex digits on one line.
first=""
for dev in /sys/class/net/*; do
    [ "$(basename "$dev")" = lo ] && continue
    mac=$(tr -d ':' < "$dev/address" | tr 'a-f' 'A-F')
    [ "$mac" = 000000000000 ] && continue
    [ -z "$first" ] && first=$mac
    if [ "$(cat "$dev/operstate")" = up ]; then
        echo "$mac"
        exit 0
    fi
done
[ -n "$first" ] && echo "$first"
