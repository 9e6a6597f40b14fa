/* Stand-in for the backend library it.saga.*: the options of a deletion (CdtBLGPkBaseClass.delete); its callers set none, so a deletion with them is a plain one. */
package it.saga.library.commonDataTypes;

public class CdtDeleteParams implements java.io.Serializable {
}
