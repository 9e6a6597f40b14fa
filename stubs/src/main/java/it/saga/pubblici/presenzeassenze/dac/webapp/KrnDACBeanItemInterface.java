/* Stand-in for the backend library it.saga.*: a row of a list that the web pages of attendance show. */
package it.saga.pubblici.presenzeassenze.dac.webapp;

public interface KrnDACBeanItemInterface {
}
