/* Stand-in for the backend library it.saga.*: a row of the F24 forms that the finance's payment orders give, handed to the forms' extraction. */
package it.saga.pubblici.personale.dac;

public class GpxDACWrapperFinF24 {
}
