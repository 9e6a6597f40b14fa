/* Stand-in for the backend library it.saga.*: the business object of the 2022 single certification (CU) returns, with the generic database operations and the CU's saves (GpxBLGCU). */
package it.saga.pubblici.personale.impl;

public class GpxBLGCU2022 extends GpxBLGCU {
}
