/*
 * Value object that names an encoding. The constructor rejects a null name, and equality and
 * hashing depend on the name alone.
 */
package transport;

import androidx.annotation.NonNull;

import util.ToStringHelper;

/** Encoding identified by its name. */
public final class Encoding {
  public final String name;

  public Encoding(@NonNull String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    String otherName = ((Encoding) o).name;
    return this.name.equals(otherName);
  }

  @Override
  public final int hashCode() {
    // Equal names give equal hashes, so XORing with the fixed 0xf4243 keeps hashCode consistent
    // with equals.
    return name.hashCode() ^ 0xf4243;
  }

  @Override
  @NonNull
  public final String toString() {
    return ToStringHelper.concat(new StringBuilder("Encoding{name=\""), name, "\"}");
  }
}
