/* Stand-in for the backend library it.saga.*: an activation function that a menu entry needs. */
package it.saga.pubblici.menu.web;

/** A function of the suite, by name, that must be activated for an entry to be offered. */
public class MnuActivationFunction {

    private final String name;

    public MnuActivationFunction(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
