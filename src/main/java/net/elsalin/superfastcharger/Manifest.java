/*
 * Exposes the package-scoped C2D_MESSAGE permission name as a compile-time string constant.
 */
package net.elsalin.superfastcharger;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="net.elsalin.superfastcharger.permission.C2D_MESSAGE";
  }
}
