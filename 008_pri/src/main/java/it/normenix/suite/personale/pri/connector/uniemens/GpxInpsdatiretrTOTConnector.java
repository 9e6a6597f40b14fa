/*
 * Saves and loads GpxDACInpsdatiretr records through the DTO-collector base class, together with
 * the Inpsden record each belongs to. fillRequestedDetails makes reads include the linked Inpsden
 * and its UniEmens, toDAC rebuilds that link from the pkids in the DTO, and save ties permission
 * checks, pre-processing, validation and the database write together.
 */
package it.normenix.suite.personale.pri.connector.uniemens;

import it.normenix.suite.cdt.lib.connector.CdtDTOCollectorConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAction;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.ForbiddenException;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrTOT;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;
import it.saga.pubblici.personale.dac.GpxDACInpsden;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACUniemens;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.rmi.RemoteException;

public class GpxInpsdatiretrTOTConnector
		extends CdtDTOCollectorConnector<GpxBLGUniemens, GpxDTOInpsdatiretrTOT, GpxDACInpsdatiretr>
{

	public GpxInpsdatiretrTOTConnector(	Class<GpxBLGUniemens> gpxBLGUniemens, Class<GpxDTOInpsdatiretrTOT > gpxDTOInpsdatiretr, Class<GpxDACInpsdatiretr> gpxDACInpsdatiretr) throws WebException 
	{
		super(gpxBLGUniemens, gpxDTOInpsdatiretr, gpxDACInpsdatiretr);
	}

	/**
	 * Requests the inpsden relation on the record and, through a nested GpxDACInpsden, that
	 * record's uniemens relation, so both are filled in when the record is read.
	 */
	@Override
	protected void fillRequestedDetails(GpxDACInpsdatiretr dac) 
	{
		dac.selInpsden();
		GpxDACInpsden dacInpsden = new GpxDACInpsden();
		dacInpsden.selUniemens("inpsden");
		dac.setInpsden(dacInpsden);
	}

	/**
	 * Completes the base conversion by loading the Inpsden, persona and UniEmens records named by
	 * the DTO's pkids, then links persona and UniEmens to the Inpsden before attaching it. The
	 * session comes from SessionProvider because the signature has none. Any exception, including
	 * one from the base conversion, goes through MsgExceptionHandler.
	 */
	@Override
	protected GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrTOT dto, Long pkid) throws WebException
	{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try
		{
			GpxDACInpsdatiretr dac = super.toDAC(dto, pkid);
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);

			GpxDACInpsden dacInpsden = (GpxDACInpsden) blgTabBase.read(session, new GpxDACInpsden(), dto.getPkidInpsden());
			GpxDACPersona dacPersona = (GpxDACPersona) blgTabBase.read(session, new GpxDACPersona(), dto.getPkidPersona());
			GpxDACUniemens dacUniemens = (GpxDACUniemens) blgTabBase.read(session, new GpxDACUniemens(), dto.getPkidUniemens());

			dacInpsden.setPersona(dacPersona);
			dacInpsden.setUniemens(dacUniemens);
			dac.setInpsden(dacInpsden);
			return dac;
		}
		catch(Exception e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns a null DTO unchanged. The SAVE permission is checked on every call, and UPDATE as
	 * well when the DTO has a pkid; either failure throws ForbiddenException. If validation raises
	 * new warnings or errors, the unsaved record is post-processed and returned and nothing is
	 * written.
	 */
	public GpxDTOInpsdatiretrTOT save(AutCFGUserSession session,
			GpxDTOInpsdatiretrTOT dto) throws WebException 
	{
		GpxDACInpsdatiretr dac = null;
		try
		{
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
		
			if(dto == null)
				return dto;
			if(!userCanDoIt(CdtDTOOptional.of(dto), CdtAction.SAVE))
				throw new ForbiddenException(new RuntimeException("Non si possiedono i permessi necessari per inserire l'oggetto"));
			if(dto.getPkid() != null && !userCanDoIt(CdtDTOOptional.of(dto), CdtAction.UPDATE))
				throw new ForbiddenException(new RuntimeException("Non si possiedono i permessi necessari per modificare l'oggetto"));
			
			// The action passed to preProcess and postProcess is UPDATE when the DTO has a pkid
			// and SAVE otherwise.
			dac = toDAC((GpxDTOInpsdatiretrTOT) preProcess(dto, dto.getPkid() != null ? CdtAction.UPDATE : CdtAction.SAVE), dto.getPkid());
			
			dac.validate();
			
			if(dac.getMessages().existsNewWarningOrError())
				return (GpxDTOInpsdatiretrTOT) postProcess(toDTOCollector(dac), dto.getPkid() != null ? CdtAction.UPDATE : CdtAction.SAVE);
			
			GpxDACInpsdatiretr save = (GpxDACInpsdatiretr) blgTabBase.save(session, dac);
			
			return (GpxDTOInpsdatiretrTOT) postProcess(toDTOCollector(save), dto.getPkid() != null ? CdtAction.UPDATE : CdtAction.SAVE);
		}
		catch(SagaException e)
		{
			throw buildWebException(e);
		}
		catch(RemoteException e)
		{
			throw buildWebException(e);
		}
	}
	
	
}
