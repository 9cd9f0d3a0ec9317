// Stand-in for the OAID helper library (package oaid; no registry serves it): the answer of an OAID request.
package oaid;

public interface OaidCallback {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
