/*
 * When the class loads, checks once whether java.sql classes can be loaded, then fills shared
 * static fields with Gson date-type adapters for java.sql.Date and Timestamp and with Gson's
 * factories for SQL date, time and timestamp. If the check fails, every adapter field is null and
 * isSqlAvailable is false.
 */
package o;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.sql.Date;
import java.sql.Timestamp;

public final class SqlTypeAdapters {
   public static final boolean isSqlAvailable;
   public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> dateAdapter;
   public static DefaultDateTypeAdapter.DateType<? extends java.util.Date> timestampAdapter;
   public static AdapterFactory sqlDateAdapter;
   public static AdapterFactory sqlTimeAdapter;
   public static AdapterFactory sqlTimestampAdapter;

   static {
      // The SQL adapters are only set up when the java.sql classes can be loaded.
      boolean sqlAvailable;
      try {
         // Only java.sql.Date is probed, and its result decides all five adapter fields.
         Class.forName("java.sql.Date");
         sqlAvailable = true;
      } catch (ClassNotFoundException e) {
         sqlAvailable = false;
      }

      isSqlAvailable = sqlAvailable;
      if (isSqlAvailable) {
         // Each anonymous DateType turns a parsed java.util.Date into the SQL subtype by copying
         // its epoch milliseconds, e.g. getTime() of 0 gives a Date at the epoch instant.
         dateAdapter = new DefaultDateTypeAdapter.DateType<Date>(Date.class) {
            @Override
            public Date deserialize(java.util.Date date) {
               return this.makeSqlDate(date);
            }

            protected Date makeSqlDate(java.util.Date date) {
               return new Date(date.getTime());
            }
         };
         timestampAdapter = new DefaultDateTypeAdapter.DateType<Timestamp>(Timestamp.class) {
            @Override
            public Timestamp deserialize(java.util.Date date) {
               return this.makeTimestamp(date);
            }

            protected Timestamp makeTimestamp(java.util.Date date) {
               return new Timestamp(date.getTime());
            }
         };
         sqlDateAdapter = com.google.gson.internal.sql.SqlDateTypeAdapter.FACTORY;
         sqlTimeAdapter = com.google.gson.internal.sql.SqlTimeTypeAdapter.FACTORY;
         sqlTimestampAdapter = com.google.gson.internal.sql.SqlTimestampTypeAdapter.FACTORY;
      } else {
         // Without java.sql, every adapter field is set to null, which matches isSqlAvailable
         // being false.
         dateAdapter = null;
         timestampAdapter = null;
         sqlDateAdapter = null;
         sqlTimeAdapter = null;
         sqlTimestampAdapter = null;
      }

   }
}
