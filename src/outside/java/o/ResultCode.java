package o;

public enum ResultCode {
   /**
    * Codes are four-digit strings: "0000" for success and "0001" for failure.
    */
   Success("0000"),
   Fail("0001");

   public final String value;

   private ResultCode(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
