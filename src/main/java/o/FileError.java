package o;

import java.io.File;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileError
  extends FileCopyException
{
  // Bits 2 and 4 of the mask mark omitted optional arguments
  public FileError(File file, File other, String reason, int mask, DefaultConstructorMarker marker)
  {
    // For example, mask 6 drops both other and reason, leaving only the file.
    this(file, (mask & 2) != 0 ? null : other, (mask & 4) != 0 ? null : reason);
  }

  public FileError(File file, File other, String reason)
  {
    super(checkFile(file), other, reason);
  }

  // Runs the parameter check before the superclass constructor
  private static File checkFile(File file)
  {
    Checks.checkNotNullParameter(file, "");
    return file;
  }
}
