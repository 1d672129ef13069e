/*
 * Extends BaseContract with one callback that receives a TBSCertificateStructure.
 */
package o;

public interface StructureHandler extends BaseContract {
    void handle(TBSCertificateStructure structure);
}
