/* Stand-in for the backend library it.saga.*: how far down the organigram a query of offices goes: the office alone or with the offices under it. */
package it.saga.pubblici.utentiruoli.misc;

public enum UtrHierarchyMode {
    NODE,
    SUBTREE
}
