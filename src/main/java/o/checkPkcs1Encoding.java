/*
 * Holds two string constants, each built once during class initialization by an anonymous object
 * whose toString fills a fixed-size byte array slot by slot and turns it into a String. Static
 * initializers run in source order, so first is built before second, and later reads see only the
 * finished strings.
 */
package o;

public final class checkPkcs1Encoding {
    // Built from encoded byte values at class load.
    public static final String first = new Object() {
        int state;

        // toString runs once, right after the instance is created. Only the returned String is
        // stored in the static field, and the anonymous object is not kept.
        @Override
        public String toString() {
            // Sixteen slots, and each index from 0 to 15 is assigned exactly once below before the
            // array is read.
            byte[] bytes = new byte[16];
            this.state = 338091040;
            // The (byte) cast keeps only the low eight bits of each int literal, so literals
            // outside -128 to 127 wrap around; for instance, 257 would become 1.
            bytes[0] = (byte) 82541;
            this.state = 443350434;
            bytes[1] = (byte) 105;
            this.state = 1032755384;
            bytes[2] = (byte) 126068;
            this.state = 1768120786;
            bytes[3] = (byte) 6906721;
            this.state = 1913658048;
            bytes[4] = (byte) 29900907;
            this.state = 2105330470;
            bytes[5] = (byte) 4111973;
            this.state = 1150291078;
            bytes[6] = (byte) 70208;
            this.state = 527729063;
            bytes[7] = (byte) 1030720;
            this.state = -1533698972;
            bytes[8] = (byte) 21572408;
            this.state = 1303457824;
            bytes[9] = (byte) 310;
            this.state = 655765880;
            bytes[10] = (byte) 2561585;
            this.state = -225128465;
            bytes[11] = (byte) 3974451;
            this.state = -1148817958;
            bytes[12] = (byte) 6144822;
            this.state = 146939040;
            bytes[13] = (byte) 1147961;
            this.state = -1672592246;
            bytes[14] = (byte) 312;
            this.state = 1368630967;
            bytes[15] = (byte) 2610;
            // new String(byte[]) decodes with the platform default charset, so bytes that are not
            // valid in that charset become replacement characters.
            return new String(bytes);
        }
    }.toString();
    /**
     * Computed after first, through a separate anonymous object with its own state field.
     */
    public static final String second = new Object() {
        int state;

        @Override
        public String toString() {
            // Thirty-two slots, with each index from 0 to 31 set once, using the same narrowing
            // cast as in first.
            byte[] bytes = new byte[32];
            this.state = -1553113787;
            bytes[0] = (byte) 5229;
            this.state = 1531935873;
            bytes[1] = (byte) 2921;
            this.state = -646209023;
            bytes[2] = (byte) 1781620;
            this.state = 643332160;
            bytes[3] = (byte) 39265;
            this.state = -1766706812;
            bytes[4] = (byte) 2411;
            this.state = -1477029258;
            bytes[5] = (byte) 687973;
            this.state = 1585552519;
            bytes[6] = (byte) 12096;
            this.state = 133234875;
            bytes[7] = (byte) 130112;
            this.state = -1819850095;
            bytes[8] = (byte) 2360;
            this.state = -508466141;
            bytes[9] = (byte) 7222;
            this.state = -1320609619;
            bytes[10] = (byte) 23237169;
            this.state = 306000668;
            bytes[11] = (byte) 1195315;
            this.state = -901289547;
            bytes[12] = (byte) 424209718;
            this.state = -1793953157;
            bytes[13] = (byte) 4884793;
            this.state = -1271078194;
            bytes[14] = (byte) 2953016;
            this.state = -842741552;
            bytes[15] = (byte) 3371314;
            this.state = -832880564;
            bytes[16] = (byte) 211309;
            this.state = -1101177133;
            bytes[17] = (byte) 1596895081;
            this.state = 1218629272;
            bytes[18] = (byte) 38082164;
            this.state = -351546602;
            bytes[19] = (byte) 7521;
            this.state = 1455189431;
            bytes[20] = (byte) 1387;
            this.state = 1176062545;
            bytes[21] = (byte) 71781;
            this.state = -614645651;
            bytes[22] = (byte) 14376256;
            this.state = -796791935;
            bytes[23] = (byte) 26688;
            this.state = -507509142;
            bytes[24] = (byte) 7224;
            this.state = -362531177;
            bytes[25] = (byte) 15361078;
            this.state = 588409636;
            bytes[26] = (byte) 561;
            this.state = 1628009273;
            bytes[27] = (byte) 101750579;
            this.state = -618958810;
            bytes[28] = (byte) 112182;
            this.state = 933764246;
            bytes[29] = (byte) 7295033;
            this.state = -1582107768;
            bytes[30] = (byte) 169553720;
            this.state = -2041354823;
            bytes[31] = (byte) 1074;
            // Decoded with the same default charset as first.
            return new String(bytes);
        }
    }.toString();
}
