/*
 * Builds a PolicyQualifierId by looking up a Thread through reflection. A class name and a method
 * name are decoded from `encoded`, and the static no-argument method is called. Its result is cast
 * to Thread and wrapped in ThreadLoop. Any failure is rethrown unchecked. If the reflective call
 * itself threw, its underlying cause is rethrown instead.
 */
package o;

public final class PolicyQualifierInfo {
   public static final int LENGTH = 126;
   public static final byte[] encoded = new byte[]{74, 122, -121, -69, 16, -5, -2, -15, 7, 4, -34, 18, 8, -15, -6, 1, -11, 19, -23, -53, 60, -13, 11, -9, -59, 36, 18, 8, -15, -6, 1};

   public static final PolicyQualifierId create() {
      try {
         Thread thread;
         try {
            // Both names are decoded with parameters read from fixed entries of `encoded`, so
            // changing the table changes the names.
            byte sizeArg = (byte)encoded[15];
            byte startArg = (byte)encoded[22];
            byte keyArg = (byte)encoded[15];
            String[] className = new String[1];
            decode(sizeArg, startArg, keyArg, className);
            Class type = Class.forName(className[0]);
            sizeArg = (byte)(encoded[15] - 1);
            startArg = (byte)((byte)(-encoded[15]));
            String[] methodName = new String[1];
            decode(sizeArg, startArg, (byte)(startArg + 1), methodName);
            Object result = type.getMethod(methodName[0]).invoke((Object)null);
            thread = (Thread)result;
         } catch (Throwable e) {
            // InvocationTargetException and similar wrappers carry the real error as their cause,
            // and it is the cause that reaches the caller.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            } else {
               throw e;
            }
         }

         return new ThreadLoop(thread);
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   private static void decode(int size, short startPos, byte key, Object[] outputs) {
      // The output has `size*3+13` bytes. The first byte is `key*7+99`, and each following byte
      // adds `encoded[startPos+5+i] + 2` to the running value, kept to 8 bits by the cast.
      int outputLength = size * 3 + 13;
      int valueToAdd = key * 7 + 99;
      byte[] inputArray = encoded;
      int appendCharacter = startPos + 4;
      int index = 0;
      byte[] outputArray = new byte[outputLength];
      int length = outputLength - 1;
      if (inputArray == null) {
         valueToAdd = appendCharacter + length + 2;
      }

      while(true) {
         outputArray[index] = (byte)valueToAdd;
         if (index == length) {
            // The hibyte constructor turns each byte into a char whose high byte is 0.
            outputs[0] = new String(outputArray, 0);
            return;
         }

         ++appendCharacter;
         byte inputChar = inputArray[appendCharacter];
         ++index;
         valueToAdd += inputChar + 2;
      }
   }

   /**
    * Because T is erased, this rethrows any Throwable, checked ones included, without declaring
    * it. The RuntimeException return type lets callers write `throw`.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
