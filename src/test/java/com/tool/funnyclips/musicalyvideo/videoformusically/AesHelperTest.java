/*
 * Tests AesHelper's hex parsing and its decryption of ciphertext built by AppTestBase.encryptHex.
 */
package com.tool.funnyclips.musicalyvideo.videoformusically;

import static org.junit.Assert.*;

import com.tool.funnyclips.musicalyvideo.videoformusically.Videolist.AesHelper;

import org.junit.Test;

public class AesHelperTest extends AppTestBase {

    @Test
    public void decryptsWhatThePlaceholderKeyEncrypted() throws Exception {
        // Round trip: the uppercase hex from encryptHex goes back through decrypt and comes out as
        // the original URL.
        assertEquals("http://localhost/videos", AesHelper.decrypt(encryptHex("http://localhost/videos")));
    }

    @Test
    public void hiddenStringsStayEmptyWithThePlaceholderKey() {
        // These fixed ciphertexts do not decrypt to text under the key encryptHex uses, and
        // decrypt answers with an empty string rather than throwing.
        assertEquals("", AesHelper.decrypt(
                "5D85C44094C66318189992FC261D41E896D44C5B1F37799A6A761A668138B852"));
        assertEquals("", AesHelper.decrypt(
                "0D8D47B532CCFE9C851D288E5F4AA306F4A2B3BF36670B9F1A1486E6DD170D73A3C65FAAC08AEA714525821D357E8011"));
    }

    @Test
    public void hexToBytesReadsTwoDigitsPerByteAndDropsAnOddOne() {
        // "0a" gives 10 and "ff" gives -1 as a signed byte; in "0af" the lone trailing digit is
        // ignored.
        assertArrayEquals(new byte[]{10, -1}, AesHelper.hexToBytes("0aff"));
        assertArrayEquals(new byte[]{10}, AesHelper.hexToBytes("0af"));
    }
}
