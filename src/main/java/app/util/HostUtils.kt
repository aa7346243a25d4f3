package app.util

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat

import androidx.appcompat.widget.n_2

import app.io.TextBuffer
import app.locale.AppLocale
import app.locale.JavaLocaleDelegate
import app.net.parseHexDigit
import app.node.NodeOwner
import modifier.Modifier2

import java.net.IDN
import java.net.InetAddress
import java.util.Locale

object HostUtils {

    /**
     * Returns the first capture group of the first match, or an empty string when there is no
     * match or no group.
     */
    fun extractFirstGroup(path: String, regex: Regex): String {
        return regex.find(path)?.run {
            groups
                .takeIf { it.size > 1 }
                ?.get(1)?.value
        }.orEmpty()
    }
    fun NodeOwner.findNodeWithFlags(
        type: Int,
    ): Modifier2.Node? {
        // Searching starts at the node after the chain head and returns null when the chain has no
        // next node.
        val start = requireNodeChainX().next ?: return null
        // The aggregate mask allows a quick exit when no node ahead carries any requested flag.
        if ((start.aggregateMask and type) == 0) return null

        var node: Modifier2.Node? = start
        while (node != null) {
            // A node of kind 2 ends the search.
            if ((node.kind and 2) != 0) break
            if ((node.kind and type) != 0) return node
            node = node.next
        }
        return null
    }

    // The content is always null here, so this always fails.
    fun failWithNullContent(list: ArrayList<*>) {
        throw NullPointerException("content")
    }

    val cardViewAttrs = intArrayOf(
        android.R.attr.minWidth,
        android.R.attr.minHeight,
        com.evlevo.sports.R.attr.cardBackgroundColor,
        com.evlevo.sports.R.attr.cardCornerRadius,
        com.evlevo.sports.R.attr.cardElevation,
        com.evlevo.sports.R.attr.cardMaxElevation,
        com.evlevo.sports.R.attr.cardPreventCornerOverlap,
        com.evlevo.sports.R.attr.cardUseCompatPadding,
        com.evlevo.sports.R.attr.contentPadding,
        com.evlevo.sports.R.attr.contentPaddingBottom,
        com.evlevo.sports.R.attr.contentPaddingLeft,
        com.evlevo.sports.R.attr.contentPaddingRight,
        com.evlevo.sports.R.attr.contentPaddingTop
    )

    init {
        n_2()
    }

    /**
     * Equal when both bundles give the same page and page size, with a missing key read as -1; a
     * null bundle equals one with neither key.
     */
    fun Bundle?.equalPageExtras(other: Bundle?): Boolean {
        if (this === other) return true
        if (this == null) return other?.run {
            getInt(MediaBrowserCompat.EXTRA_PAGE, -1) == -1 &&
                    getInt(MediaBrowserCompat.EXTRA_PAGE_SIZE, -1) == -1
        } ?: true
        if (other == null) return run {
            getInt(MediaBrowserCompat.EXTRA_PAGE, -1) == -1 &&
                    getInt(MediaBrowserCompat.EXTRA_PAGE_SIZE, -1) == -1
        }

        return getInt(MediaBrowserCompat.EXTRA_PAGE, -1) ==
                other.getInt(MediaBrowserCompat.EXTRA_PAGE, -1) &&
                getInt(MediaBrowserCompat.EXTRA_PAGE_SIZE, -1) ==
                other.getInt(MediaBrowserCompat.EXTRA_PAGE_SIZE, -1)
    }
    /**
     * Only a lowercase first character is title-cased with the given locale; other strings come
     * back unchanged.
     */
    fun String.capitalizeFirst(locale: AppLocale): String =
        if (isNotEmpty()) "${this[0].takeIf { it.isLowerCase() }?.titlecase((locale.delegate as JavaLocaleDelegate).javaLocale) ?: this[0]}${substring(1)}"
        else this
    /**
     * Parses input between pos and limit into 16 bytes, or returns null on a malformed address.
     */
    fun parseIpv6Address(pos: Int, limit: Int, input: String): InetAddress? {
        var ipv6Pos = pos
        val address = ByteArray(16)
        var addressByteCount = 0

        // compressPos is the byte index where "::" zeros are inserted; -1 means no "::" seen.
        var compressPos = -1
        var groupOffset = -1
        while (ipv6Pos < limit) {
            if (addressByteCount == address.size) {
                return null // Too many groups.
            }

            if (ipv6Pos + 2 <= limit && input.startsWith("::", ipv6Pos)) {
                if (compressPos != -1) {
                    return null // Multiple :: groups.
                }
                ipv6Pos += 2
                // The "::" reserves one group slot now, so that compressPos points past it.
                addressByteCount += 2
                compressPos = addressByteCount

                if (ipv6Pos == limit) {
                    break
                }
            } else {
                if (addressByteCount != 0) {
                    // Expect a : separator.
                    if (input.startsWith(":", ipv6Pos)) {
                        ipv6Pos += 1
                    } else if (input.startsWith(".", ipv6Pos)) {
                        // Expect an IPv4 address, read again from the start of the last group.

                        val ipv4End = addressByteCount - 2
                        // The last hextet was really the first IPv4 octet, so parsing restarts at
                        // its offset and overwrites its two bytes.
                        var ipv4Pos = groupOffset
                        var addressIndex = ipv4End
                        var success = false
                        ipv4@ while (true) {
                            if (ipv4Pos < limit) {
                                if (addressIndex == 16) {
                                    break
                                }
                                if (addressIndex != ipv4End) {
                                    if (input[ipv4Pos] != '.') break
                                    ipv4Pos++
                                }

                                var value = 0
                                val octetInputPos = ipv4Pos
                                while (ipv4Pos < limit) {
                                    val c = input[ipv4Pos]
                                    if (c < '0' || c > '9') {
                                        break
                                    }
                                    if (value == 0 && octetInputPos != ipv4Pos) {
                                        break@ipv4 // Reject octets with a leading 0.
                                    }
                                    value = (value * 10) + (c - '0')
                                    if (value > 255) {
                                        break@ipv4 // Reject octets > 255.
                                    }
                                    ipv4Pos++
                                }
                                val octetLimit = ipv4Pos - octetInputPos
                                if (octetLimit == 0) {
                                    break // Empty octet.
                                }

                                address[addressIndex++] = value.toByte() // Success!
                            } else {
                                // An embedded IPv4 part must give exactly four octets, filling the
                                // last four address bytes.
                                success = addressIndex == ipv4End + 4
                                break // Exit; valid only with exactly four octets.
                            }
                        }

                        if (!success) {
                            return null
                        }

                        // The IPv4 part takes four bytes, two already counted for the reread
                        // group, so two more bring the count to sixteen.
                        addressByteCount += 2

                        break // Success!
                    } else {
                        return null // Expected : or end of string.
                    }
                }
            }

            // Parse a hextet: a sequence of 1 to 4 hex digits.
            var value = 0
            groupOffset = ipv6Pos
            while (ipv6Pos < limit) {
                val hexDigit = input[ipv6Pos].parseHexDigit()
                if (hexDigit == -1) break
                value = (value shl 4) + hexDigit
                ipv6Pos++
            }
            val groupLength = ipv6Pos - groupOffset
            // A group must have one to four hex digits, so "12345" is rejected.
            if (groupLength == 0 || groupLength > 4) {
                return null // Group is the wrong size.
            }

            // We've successfully read a hextet. Write it into the address.
            address[addressByteCount++] = (value ushr 8 and 0xff).toByte()
            address[addressByteCount++] = (value and 0xff).toByte()
        }

        // All done. Make sure we've parsed an entire IPv6 address.
        if (addressByteCount != address.size) {
            if (compressPos == -1) return null // Too few groups. We got no :: to make up the difference.
            // Moves the groups after "::" to the end of the array; for "1::2" the bytes for 2 move
            // from index 2 to 14.
            System.arraycopy(
                address,
                compressPos,
                address,
                address.size - (addressByteCount - compressPos),
                addressByteCount - compressPos
            )
            // Zero-fills the gap left between the groups before and after "::".
            address.fill(0, fromIndex = compressPos, toIndex = compressPos + address.size - addressByteCount)
        }

        return InetAddress.getByAddress(address)
    }

    /** Returns the canonical address for `host`, or null if it is not a valid host. */
    fun canonicalizeHost(host: String): String? {

        // If the input contains a :, it’s an IPv6 address.
        if (':' in host) {
            // If the input is encased in square brackets (“[...]”), drop ’em.
            val inetAddress: InetAddress? = if (host.startsWith("[") && host.endsWith("]")) {
                // Brackets are stripped by parsing only the characters between them.
                parseIpv6Address(1, host.length - 1, host)
            } else {
                parseIpv6Address(0, host.length, host)
            }
            if (inetAddress != null) {
                val address: ByteArray = inetAddress.address
                if (address.size == 16) {
                    return inet6AddressToAscii(address)
                }
                // Any other length besides 4 or 16 is treated as impossible.
                if (address.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '$host'")
                }
            }
            return inetAddress?.hostAddress
        }

        // Converts the input to ASCII (Punycode) in lowercase. If that fails, the host is invalid.
        val result: String = try {
            // Non-ASCII hosts become Punycode; Locale.US keeps lowercasing the same on every
            // device locale.
            IDN.toASCII(host).lowercase(Locale.US)
        } catch (e: IllegalArgumentException) {
            return null
        }

        // An empty result is not a valid host.
        if (result.isEmpty()) {
            return null
        }

        // Check for invalid characters.
        for (i in result.indices) {
            val c = result[i]
            // Rejects control characters, non-ASCII and URL delimiters such as '/', '?' and '@'.
            val isInvalid = c <= '\u001f' || c >= '\u007f' || c in " #%/:?@[\\]"
            if (isInvalid) {
                return null
            }
        }
        return result
    }

    /**
     * Returns the text form of a 16-byte IPv6 `address`, with the longest run of
     * at least two zero groups replaced by "::".
     */
    private fun inet6AddressToAscii(address: ByteArray): String {
        // Go through the address looking for the longest run of 4 or more 0 bytes.
        var longestRunOffset = -1
        var longestRunLength = 0
        var i = 0
        while (i < address.size) {
            val currentRunOffset = i
            // Counts a run of zero bytes two at a time, one hextet per step.
            while (i < 16 && address[i] == 0.toByte() && address[i + 1] == 0.toByte()) {
                i += 2
            }
            val currentRunLength = i - currentRunOffset
            // Only runs of two or more zero groups qualify, and the first run wins a tie since the
            // test is strictly greater.
            if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                longestRunOffset = currentRunOffset
                longestRunLength = currentRunLength
            }

            // Skips the non-zero group that ended the run.
            i += 2
        }

        val result = TextBuffer()

        i = 0
        while (i < address.size) {
            if (i == longestRunOffset) {
                result.writeByte(':'.code)
                // Skip over the longest run.
                i += longestRunLength
                // A run that reaches the end needs a second colon, so an all-zero address prints
                // as "::".
                if (i == 16) {
                    result.writeByte(':'.code)
                }
            } else {
                if (i > 0) {
                    result.writeByte(':'.code)
                }

                val group = ((address[i].toInt() and 0xff) shl 8) or (address[i + 1].toInt() and 0xff)
                // Written in hex without leading zeros, so 0x00ab prints as "ab".
                result.writeHexadecimalUnsignedLong(group.toLong())
                i += 2
            }
        }
        return result.readUtf8()
    }
}
