/*
 * Converts pension fund DTOs to DAC objects and back, and runs save, delete and read-all through
 * the fund and base-table business beans. Saving rebuilds each category's registration rows first.
 * Deleted rows get a start date of 01/01/0001. The rows are then sorted by start date, and end
 * dates are chained so each row ends the day before the next one starts; the last row ends on
 * 31/12/2999. In every method, SagaException and RemoteException are rethrown as the exception
 * that MsgExceptionHandler.handle builds.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOFondipens;
import it.normenix.suite.personale.pri.mapper.GpxFondipensMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACFondipens;
import it.saga.pubblici.personale.dac.GpxDACFondipenscat;
import it.saga.pubblici.personale.dac.GpxDACFondipensreg;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class GpxFondipensConnector extends
		CdtCrudConnector<GpxBLGPersonale, GpxDTOFondipens, GpxDACFondipens, GpxFondipensMapper> {

	public GpxFondipensConnector(Class<GpxBLGPersonale> ejbClass, Class<GpxDTOFondipens> dtoClass,
			Class<GpxDACFondipens> dacClass, Class<GpxFondipensMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * The mapped DAC, not the DTO, is what gets adjusted and saved; the DTO returned is mapped
	 * back from the DAC the bean returns after saving.
	 */
	public GpxDTOFondipens salvaFondiPens(AutCFGUserSession session, GpxDTOFondipens dtoFondiPens) throws WebException {
		try {
			GpxBLGFondiPens blgFondiPens = (GpxBLGFondiPens) CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
			GpxDACFondipens dacFondipens = getMapper().toDAC(dtoFondiPens);
			if (dacFondipens.getArrayFondipenscat() != null)
				for (GpxDACFondipenscat auxFondipenscat : dacFondipens.getArrayFondipenscat()) {
					// When the fund's CRUD code is 3, the category's rows are reloaded from the
					// bean, replacing any rows the mapper produced.
					if (dacFondipens.getCRUD() == 3) {
						GpxDACFondipensreg[] fondipensreg = blgFondiPens.leggiFondiPensRegXFondipenscat(session,
								auxFondipenscat);
						auxFondipenscat.setArrayFondipensreg(fondipensreg);
					}
					// The same reload happens when the category itself has CRUD code 3; if both
					// codes are 3, the rows are read twice.
					if (auxFondipenscat.getCRUD() == 3) {
						GpxDACFondipensreg[] fondipensreg = blgFondiPens.leggiFondiPensRegXFondipenscat(session,
								auxFondipenscat);
						auxFondipenscat.setArrayFondipensreg(fondipensreg);
					}
					/*Le righe cancellate prendono come data di inizio il 01/01/0001*/
					if (auxFondipenscat.getArrayFondipensreg() != null && auxFondipenscat.getArrayFondipensreg().length > 0)
						for (int reg = auxFondipenscat.getArrayFondipensreg().length - 1; reg >= 0; reg--)
							if (auxFondipenscat.getArrayFondipensreg()[reg].isDeleted())
								auxFondipenscat.getArrayFondipensreg()[reg].setDtaInizio(CmnDateUtil.stringToDate("01/01/0001"));
					/*Impostiamo la data di fine al 31/12/2999*/
					if (auxFondipenscat.getArrayFondipensreg() != null && auxFondipenscat.getArrayFondipensreg().length > 0) {
						// Arrays.asList is a view of the category's own array, so sorting it
						// reorders that array in place; the array built from it holds the same row
						// objects, so the end dates set below reach the category.
						List lstGridFondipenreg = Arrays.asList(auxFondipenscat.getArrayFondipensreg());
						// Always true here, because the enclosing check already requires a
						// non-empty array.
						if(lstGridFondipenreg.size()>0) {
							//Impostiamo la data di scavalco
							Collections.sort(lstGridFondipenreg, new dataComparator());
							GpxDACFondipensreg[] arrayFondipensreg = (GpxDACFondipensreg[]) lstGridFondipenreg.toArray(new GpxDACFondipensreg[lstGridFondipenreg.size()]);
							for (int reg = arrayFondipensreg.length - 1; reg >= 0; reg--)
								if(reg == arrayFondipensreg.length-1)
									arrayFondipensreg[reg].setDtaFine(CmnDateUtil.stringToDate("31/12/2999"));
								else {
									// For example, with rows starting 01/01/2020 and 01/07/2020,
									// the second row gets 31/12/2999 and the first gets 01/07/2020
									// minus one day, which is 30/06/2020.
									Calendar calendar = Calendar.getInstance();
									calendar.setTime(arrayFondipensreg[reg+1].getDtaInizio());
									calendar.add(Calendar.DATE, -1);
									arrayFondipensreg[reg].setDtaFine(calendar.getTime());
								}
						}
					}
				}
			GpxDACFondipens dacSaved = blgFondiPens.salvaFondiPens(session, dacFondipens, true);
			return getMapper().toDTO(dacSaved);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Orders registration rows by ascending start date. It returns -1 for equal dates and never
	 * returns 0, and it throws NullPointerException if either start date is null.
	 */
	private static class dataComparator implements Comparator {
    @Override
    public int compare(Object o1, Object o2) {
      GpxDACFondipensreg fpr1 = (GpxDACFondipensreg) o1;
      GpxDACFondipensreg fpr2 = (GpxDACFondipensreg) o2;
      int val = 0;
      Date dta1 = fpr1.getDtaInizio();
      Date dta2 = fpr2.getDtaInizio();
      if (dta1.after(dta2))
        val = 1;
      else
        val = -1;
      return val;
    }
  } 
	
	@Override
	protected void fillRequestedDetails(GpxDACFondipens gpxDACFondipens) {
		// Fills the CdtCrudConnector hook by calling selAnagUnica on the given DAC.
		gpxDACFondipens.selAnagUnica();
	}
	
	public boolean deleteFondiPens(AutCFGUserSession session, GpxDTOFondipens dacFondiPens) throws WebException {
		try {
			GpxBLGFondiPens blgFondiPens = (GpxBLGFondiPens) CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
			GpxDACFondipens transf = getMapper().toDAC(dacFondiPens);
			// The categories are reread from the bean, so the delete works on the stored
			// categories rather than on any sent in the DTO.
			GpxDACFondipenscat[] arFondipenscat = blgFondiPens.leggiFondiPensCatXFondipens(session, transf);
			transf.setArrayFondipenscat(arFondipenscat);
			return blgFondiPens.deleteFondiPens(session, transf, true);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public List<GpxDTOFondipens> getAll(AutCFGUserSession session) throws WebException{
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// LEFT JOIN FETCH loads anagunica with each fund, so funds that have no anagunica
			// still appear in the list.
			List<GpxDACFondipens> list = blgTabBase.readCollection(session, "select dac from GpxDACFondipens dac LEFT JOIN FETCH  dac.anagunica", new Object[0]).getList();
			return getMapper().toDTO(list);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
