package o;

/**
 * Decodes EAN-8 barcodes.
 *
 */
public final class SignedPublicKeyAndChallenge extends CrlID {

  private final int[] counts = new int[4];

  /**
   * Reads four digits, the middle guard pattern, then four more digits.
   *
   * @param row row to decode from
   * @param startGuardRange start guard pattern range
   * @param result receives the decoded digits
   * @return row offset after the last decoded digit
   */
  @Override
  protected int decodeMiddle(MonetaryLimit row,
                                                          int[] startGuardRange,
                                                          StringBuilder result)
      throws ICAOObjectIdentifiers {
    // The counters are shared with decodeDigit and cleared before the first digit.
    int[] counters = counts;
    counters[0] = 0;
    counters[1] = 0;
    counters[2] = 0;
    counters[3] = 0;
    int width = row.getSize();
    int rowOffset = startGuardRange[1];
    // Stops early when the row ends, so fewer than four digits may be appended.
    for (int x = 0; x < 4 && rowOffset < width; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
      result.append((char) ('0' + bestMatch));
      // Each digit advances the offset by the total width of its four runs.
      for (int counter : counters) {
        rowOffset += counter;
      }
    }
    int[] endGuardRange = findGuardPattern(row, rowOffset, true, MIDDLE_PATTERN);
    rowOffset = endGuardRange[1];
    // The right half is also matched against L_PATTERNS. EAN-8 R codes are the bar/space
    // complement of L codes, so their run widths are the same.
    for (int x = 0; x < 4 && rowOffset < width; x++) {
      int bestMatch = decodeDigit(row, counters, rowOffset, L_PATTERNS);
      result.append((char) ('0' + bestMatch));
      for (int counter : counters) {
        rowOffset += counter;
      }
    }
    return rowOffset;
  }

  @Override
  IANAObjectIdentifiers getBarcodeFormat() {
    return IANAObjectIdentifiers.EAN_8;
  }

}
