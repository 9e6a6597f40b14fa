/* Stand-in for the backend library it.saga.*: a row of the SX part of a 770 return from 2017 on. */
package it.saga.pubblici.personale.dac.mod770.mod7702018;

import it.saga.pubblici.personale.dac.GpxDACCu770sxBase;

import javax.persistence.Entity;

@Entity
public class GpxDACCu770sx2018 extends GpxDACCu770sxBase {
}
