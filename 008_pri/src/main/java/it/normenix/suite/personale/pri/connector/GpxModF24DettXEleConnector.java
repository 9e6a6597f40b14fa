/*
 * Loads the element detail rows of one F24 detail record for a grid, then maps them to DTOs. It
 * first reads the tribute-code record identified by modF24DettTrib and uses it to decide whether
 * to narrow the query. The query on GpxDACDettXEleF24 always filters by the detail pkid and orders
 * by tipo then annoRif. Both checked back-end exceptions are turned into WebException by
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTODettXEleModf24;
import it.normenix.suite.personale.pri.mapper.GpxModF24DettXEleMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.personale.dac.GpxDACDettXEleF24;
import it.saga.pubblici.personale.impl.GpxBLGF24;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxModF24DettXEleConnector extends CdtCrudConnector<GpxBLGF24, GpxDTODettXEleModf24, GpxDACDettXEleF24, GpxModF24DettXEleMapper> {

	public GpxModF24DettXEleConnector(Class<GpxBLGF24> ejb, Class<GpxDTODettXEleModf24> dto, Class<GpxDACDettXEleF24> dac, Class<GpxModF24DettXEleMapper> mapper) throws WebException 
    {
        super(ejb, dto, dac, mapper);
    }
 
	/**
	 * Only whether credito and debito are zero matters, and only when the tribute code matches
	 * inside the method.
	 */
	public GpxDTODettXEleModf24[] loadGridData(AutCFGUserSession session, Long pkIdModF24Dett, Double modF24DettCredito, Double modF24DettDebito, String modF24DettAnnoRif, String modF24DettTipo, Long modF24DettTrib) 
		throws WebException
	{
		try {
			PagBLG pagBLG=(PagBLG)CdtBeanBuilder.getBlg(PagBLG.class);
			GpxBLGTabBase blgTabBase=(GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String strSelect="";
			PagDACCodiciTributo dacPag =new PagDACCodiciTributo();
			// The code on the record read here decides below whether the credit and debit filters
			// apply.
			dacPag=(PagDACCodiciTributo) pagBLG.read(session, dacPag , modF24DettTrib);
			strSelect="select r from GpxDACDettXEleF24 r join fetch r.modf24dett where r.modf24dett.pkid = ?";
			// The expected code is one of two literals, chosen by whether modF24DettTipo equals
			// "EP". With a matching code, credito 5.0 and debito 0.0, only " and r.credito <> 0"
			// is appended. If both are nonzero, both conditions are ANDed. On a mismatch every row
			// of the detail is returned.
			if (dacPag.getCodiceTributo().equals(modF24DettTipo.equals("EP") ? "165E" : "1655"))
			{
				if (modF24DettCredito.doubleValue() != 0)
				   strSelect = strSelect + " and  r.credito <> 0 ";
				if (modF24DettDebito.doubleValue() != 0)
					strSelect = strSelect + " and  r.debito <> 0 ";
			}
			// The ORDER BY is appended after the optional conditions so that it stays the last
			// clause.
			strSelect = strSelect + " ORDER BY r.tipo, r.annoRif"; 
		
			// The single array element binds the detail pkid to the only "?" in the query.
			List lstContr = blgTabBase.readCollection(session, strSelect, new Object[] {pkIdModF24Dett}).getList();
			GpxDACDettXEleF24[] dac = (GpxDACDettXEleF24[])lstContr.toArray(new GpxDACDettXEleF24[lstContr.size()]);		
			return (GpxDTODettXEleModf24[]) getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
