package o;

/**
 * Holds two values from 0 to 10 next to the value passed to the superclass.
 *
 */
final class SingleResponse extends DecodedItem {

  private final int first;
  private final int second;

  SingleResponse(int thousand, int hundred, int ten) throws DataGroupHash {
    super(thousand);
    // Both values must be from 0 to 10 inclusive, or the instance from DataGroupHash.getInstance
    // is thrown. 10 is the value isFirstMax and isSecondMax test for.
    if (hundred < 0 || hundred > 10 || ten < 0 || ten > 10) {
      throw DataGroupHash.getInstance();
    }
    this.first = hundred;
    this.second = ten;
  }

  int getFirst() {
    return first;
  }

  int getSecond() {
    return second;
  }

  boolean isFirstMax() {
    return first == 10;
  }

  boolean isSecondMax() {
    return second == 10;
  }

}
