/*
 * Converts numbers and strings into hex or binary text by plain string building.
 */
package com.evtenor.lib_bell.util;

public class RadixParser {

    //创建一个字符数组，存储0-F
    static String[] hexStr = {"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E","F"};

    /**
     * Zero-pads the uppercase hex on the left up to width and never truncates. For example,
     * toHex(255L, 4) gives "00FF" and toHex(255L, 1) gives "FF"; a negative value yields its
     * 16-digit two's-complement form.
     */
    public static String toHex(Long xingnumber,int width){
        StringBuilder sb = new StringBuilder();
        String str = Long.toHexString(xingnumber).toUpperCase();
        if(width>str.length()){
            for(int i = str.length();i<width;i++){
                sb.append("0");
            }
        }

        sb.append(str);
        return sb.toString();
    }

    /**
     * 字符串转 Unicode 串
     */
    public static String toHexString(String s) {
        // Each char code is appended in hex without padding, so "AB" gives "0x4142", but a code
        // below 0x10 takes only one digit.
        String str = "";
        for (int i = 0; i < s.length(); i++) {
            int ch = (int) s.charAt(i);
            String s4 = Integer.toHexString(ch);
            str += s4;
        }
        str = "0x" + str;
        return str;
    }

    /**
     * 将字符串转换成二进制字符串，以空格相隔
     *
     * @param s 待转换的字符串
     */
    public static String StrToBinstr(String s) {
        char[] strChar = s.toCharArray();
        String binaryString = "";
        for (int i = 0; i < strChar.length; i++) {
            // Each char's binary form is unpadded and followed by a space, so "A" gives "1000001 "
            // with a trailing space.
            binaryString += Integer.toBinaryString(strChar[i]) + " ";
        }
        return binaryString;
    }

    /**
     * 二进制转十六进制
     */
    public static String b2h(String bytes) {
        System.out.println(bytes);
        //长度不是4的倍数时在前面补0
        int m = bytes.length() % 4;

        // Expects only '0' and '1' characters. For example, "101" is padded to "0101" and each
        // group of four bits becomes one hex digit, giving "5".
        if (m != 0) {
            for (int i = 0; i < 4 - m; i++) {
                bytes = "0" + bytes;
            }
        }

        int len = bytes.length();

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < len / 4; i++) {
            int num = 0;
            for (int j = i * 4; j < i * 4 + 4; j++) {
                int bit = bytes.charAt(j) -'0';
                num =num << 1 | bit;
            }
            sb.append(hexStr[num]);
        }
        return sb.toString();
    }
}
