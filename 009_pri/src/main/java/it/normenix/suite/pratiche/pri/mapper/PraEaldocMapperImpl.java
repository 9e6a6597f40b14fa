/*
 * Converts between ApeDACEaldoc and ApeDTOEaldoc in both directions, copying fields one by one.
 * The single-object toDTO first offers a fresh DTO to cdtMapper.resolveProxy and fills fields only
 * when that returns null. The array and list overloads toward DTOs call cdtMapper.loadUserLogCache
 * once per batch, before the per-element loop. The overloads toward DACs only loop. toDAC starts
 * from the object cdtMapper.lookup returns, while copyFieldsFromDtoToDac writes into a DAC the
 * caller passes in, and both finish with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOEaldoc;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACTipologieDocumenti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACEaldoc;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACIntegr;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Every method here overrides PraEaldocMapper. A field added to either type must be copied in
 * toDTO, toDAC and copyFieldsFromDtoToDac, or one direction will drop it.
 */
public class PraEaldocMapperImpl extends PraEaldocMapper {
	
	/**
	 * Both helper mappers come from MapStruct's Mappers.getMapper when the instance is built, and
	 * every method here shares them. Some CdtMapper operations are also called statically on the
	 * class itself.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public ApeDTOEaldoc toDTO(ApeDACEaldoc dac) throws WebException {
		// A null source gives a null result rather than an empty DTO, so a missing nested record
		// maps to a missing DTO.
		if(dac == null) {
			return null;
		}
		
		ApeDTOEaldoc apeDTOEaldoc = new ApeDTOEaldoc();
		// If resolveProxy returns a non-null object, that object is returned as it is. Every field
		// copy below, and resolveToString, is then skipped for this call.
		ApeDTOEaldoc target = cdtMapper.resolveProxy(apeDTOEaldoc, dac);
		if(target != null) {
			return target;
		}
		
		apeDTOEaldoc.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		apeDTOEaldoc.setCRUD( dac.getCRUD() );
		apeDTOEaldoc.setPkid( dac.getPkid() );               
    	apeDTOEaldoc.setDataIns( dac.getDataIns() );
    	// User audit ids go through the cdtMapper instance. The reference fields below go through
    	// the static toCdtDTOPkLite.
    	apeDTOEaldoc.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
    	apeDTOEaldoc.setDataUpd( dac.getDataUpd() );
    	apeDTOEaldoc.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
    	apeDTOEaldoc.setCountUpd( dac.getCountUpd() );
    	// Each related record is converted by CdtMapper.toCdtDTOPkLite instead of by its own full
    	// mapper.
    	apeDTOEaldoc.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
    	apeDTOEaldoc.setIntegr( CdtMapper.toCdtDTOPkLite( dac.getIntegr() ) );
    	apeDTOEaldoc.setIdnprarr( CdtMapper.toCdtDTOPkLite( dac.getIdnprarr() ) );
    	apeDTOEaldoc.setEleDocNprarr( CdtMapper.toCdtDTOPkLite( dac.getEleDocNprarr() ) );
    	apeDTOEaldoc.setDocumentoOriginario( CdtMapper.toCdtDTOPkLite( dac.getDocumentoOriginario() ) );
    	apeDTOEaldoc.setProcedimentoTipologia( CdtMapper.toCdtDTOPkLite( dac.getProcedimentoTipologia() ) );
    	apeDTOEaldoc.setTipologiaDocumento( CdtMapper.toCdtDTOPkLite( dac.getTipologiaDocumento() ) );
    	apeDTOEaldoc.setPraticaDocumento( CdtMapper.toCdtDTOPkLite( dac.getPraticaDocumento() ) );
    	apeDTOEaldoc.setNprat( dac.getNprat() );
		apeDTOEaldoc.setDocall1( dac.getDocall1() );
		apeDTOEaldoc.setDdocal1( dac.getDdocal1() );
		apeDTOEaldoc.setArridat( dac.getArridat() );
		apeDTOEaldoc.setNprarr( dac.getNprarr() );
		apeDTOEaldoc.setNumord( dac.getNumord() );
		apeDTOEaldoc.setConfiarc( dac.getConfiarc() );
		apeDTOEaldoc.setNcopie( dac.getNcopie() );
		apeDTOEaldoc.setIndomanda( dac.getIndomanda() );
		apeDTOEaldoc.setDocobl( dac.getDocobl() );
		apeDTOEaldoc.setConforme( dac.getConforme() );
		apeDTOEaldoc.setEleDocNprarrOld( CdtMapper.toCdtDTOPkLite( dac.getEleDocNprarrOld() ) );
		apeDTOEaldoc.setApplicazionePraDoc( dac.getApplicazionePraDoc() );
		apeDTOEaldoc.setCodiceTrascoPraDoc( dac.getCodiceTrascoPraDoc() );
		apeDTOEaldoc.setSitdoc2( dac.getSitdoc2() );                      
    	
	    apeDTOEaldoc.setCheckMultiIns( dac.getCheckMultiIns() );    
	    apeDTOEaldoc.setTipologiaDes( dac.getTipologiaDes() );
		
		// Boolean flags are read with is-getters and written with plain setters.
		apeDTOEaldoc.setDeletePraDoc( dac.isDeletePraDoc() );
		apeDTOEaldoc.setFittizio( dac.isFittizio() );
		apeDTOEaldoc.setSincronizzazioneInCorso( dac.isSincronizzazioneInCorso() );
		apeDTOEaldoc.setTipologiaDef( dac.isTipologiaDef() );
		
		
		// Runs after every field has been set, so it gets the fully filled DTO.
		CdtMapper.resolveToString(apeDTOEaldoc, dac);
		
		return apeDTOEaldoc;
	}

	@Override
	public ApeDTOEaldoc[] toDTO(ApeDACEaldoc[] dacs) throws WebException {
		if(dacs == null) {
			return null;
		}
		
        ApeDTOEaldoc apeDTOEaldocTmp[] = new ApeDTOEaldoc [dacs.length];
        // Runs once for the whole batch, while the target array still holds only nulls and before
        // any element is converted.
        cdtMapper.loadUserLogCache( apeDTOEaldocTmp, dacs );
        int i = 0;
        for(ApeDACEaldoc apeDACEaldoc : dacs) {
        	// A null element comes back from toDTO as null, so positions are kept. For example, an
        	// input of three with a null in the middle gives [dto, null, dto].
        	apeDTOEaldocTmp[i] = toDTO(apeDACEaldoc);
        	i++;
        }
        return apeDTOEaldocTmp;
	}

	@Override
	public List<ApeDTOEaldoc> toDTO(List<ApeDACEaldoc> dacs) throws WebException {
		if(dacs == null) {
			return null;
		}
		
		// The list is sized to the input but is still empty when it is handed to loadUserLogCache
		// alongside the source list.
		List<ApeDTOEaldoc> list = new ArrayList<ApeDTOEaldoc>( dacs.size() );
		cdtMapper.loadUserLogCache( list, dacs );
		
		for(ApeDACEaldoc apeDACEaldoc : dacs) {
        	list.add( toDTO(apeDACEaldoc) );
        }
		
		return list;
	}

	@Override
	public List<ApeDTOEaldoc> toDTOList(ApeDACEaldoc[] dacs) throws WebException {
		if(dacs == null) {
			return null;
		}
		
		List<ApeDTOEaldoc> list = new ArrayList<ApeDTOEaldoc>( dacs.length );
		cdtMapper.loadUserLogCache( list, dacs );
		
		for(ApeDACEaldoc apeDACEaldoc : dacs) {
        	list.add( toDTO(apeDACEaldoc) );
        }
		
		return list;
	}

	@Override
	public ApeDTOEaldoc[] toDTOArray(List<ApeDACEaldoc> dacs) throws WebException {
		if(dacs == null) {
			return null;
		}

		ApeDTOEaldoc apeDTOEaldocTmp[] = new ApeDTOEaldoc [dacs.size()];
        cdtMapper.loadUserLogCache( apeDTOEaldocTmp, dacs );
        int i = 0;
        for(ApeDACEaldoc apeDACEaldoc : dacs) {
        	apeDTOEaldocTmp[i] = toDTO(apeDACEaldoc);
        	i++;
        }
        return apeDTOEaldocTmp;
	}

	@Override
	public ApeDACEaldoc toDAC(ApeDTOEaldoc dto) throws WebException {
		if(dto == null) {
			return null;
		}
		
		// Starts from whatever cdtMapper.lookup returns for this dto rather than from a new
		// instance. That object is then passed with the dto to resolveFakeProxy before any field
		// is overwritten.
		ApeDACEaldoc apeDACEaldoc = cdtMapper.lookup( dto, ApeDACEaldoc.class );
		cdtMapper.resolveFakeProxy(dto, apeDACEaldoc);

		apeDACEaldoc.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		apeDACEaldoc.setPkid( dto.getPkid() );      
		apeDACEaldoc.setCRUD( dto.getCRUD() );
    	apeDACEaldoc.setDataIns( dto.getDataIns() );
    	apeDACEaldoc.setDataUpd( dto.getDataUpd() );
    	// User references are turned back into plain Long ids by cdtMapper.resolve, the reverse of
    	// toCdtDTOUserLog in toDTO.
    	apeDACEaldoc.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
    	apeDACEaldoc.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
    	apeDACEaldoc.setCountUpd( dto.getCountUpd() );
    	// Each reference is resolved to a DAC by naming its target class. documentoOriginario
    	// resolves to ApeDACEaldoc itself.
    	apeDACEaldoc.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
    	apeDACEaldoc.setIntegr( cdtMapper.resolve( dto.getIntegr(), ApeDACIntegr.class ) );
    	apeDACEaldoc.setIdnprarr( cdtMapper.resolve( dto.getIdnprarr(), ProDACProtocollo.class ) );
    	apeDACEaldoc.setNprat( dto.getNprat() );
    	apeDACEaldoc.setDocall1( dto.getDocall1() );
    	apeDACEaldoc.setNcopie( dto.getNcopie() );
    	apeDACEaldoc.setDdocal1( dto.getDdocal1() );
    	apeDACEaldoc.setArridat( dto.getArridat() );
    	apeDACEaldoc.setNprarr( dto.getNprarr() );
    	apeDACEaldoc.setNumord( dto.getNumord() );
    	apeDACEaldoc.setConfiarc( dto.getConfiarc() );
    	apeDACEaldoc.setDocobl( dto.getDocobl() );
    	apeDACEaldoc.setConforme( dto.getConforme() );
    	apeDACEaldoc.setEleDocNprarr( cdtMapper.resolve( dto.getEleDocNprarr(), DocDACDocumenti.class ) );
    	apeDACEaldoc.setProcedimentoTipologia( cdtMapper.resolve( dto.getProcedimentoTipologia(), PraDACProcedimentiTipologie.class ) );
    	apeDACEaldoc.setTipologiaDocumento( cdtMapper.resolve( dto.getTipologiaDocumento(), PraDACTipologieDocumenti.class ) );
    	apeDACEaldoc.setPraticaDocumento( cdtMapper.resolve( dto.getPraticaDocumento(), PraDACPraticheDocumenti.class ) );
    	apeDACEaldoc.setDocumentoOriginario( cdtMapper.resolve( dto.getDocumentoOriginario(), ApeDACEaldoc.class ) );
    	apeDACEaldoc.setIndomanda( dto.getIndomanda() );
    	apeDACEaldoc.setEleDocNprarrOld( cdtMapper.resolve( dto.getEleDocNprarrOld(), DocDACDocumenti.class ) );    
    	apeDACEaldoc.setCheckMultiIns( dto.getCheckMultiIns() );  
    	apeDACEaldoc.setTipologiaDes( dto.getTipologiaDes() );
    	apeDACEaldoc.setApplicazionePraDoc( dto.getApplicazionePraDoc() );
    	apeDACEaldoc.setCodiceTrascoPraDoc( dto.getCodiceTrascoPraDoc() );
	    apeDACEaldoc.setDeletePraDoc( dto.isDeletePraDoc() );
	    apeDACEaldoc.setFittizio( dto.isFittizio() );
	    apeDACEaldoc.setSincronizzazioneInCorso( dto.isSincronizzazioneInCorso() );
	    apeDACEaldoc.setTipologiaDef( dto.isTipologiaDef() );
	    apeDACEaldoc.setSitdoc2( dto.getSitdoc2() );
		
		// Called after every field, countUpd included, has been copied from the dto.
		CdtMapper.resolveCountUpd( dto, apeDACEaldoc );
		
		return apeDACEaldoc;
	}

	@Override
	public ApeDACEaldoc[] toDAC(ApeDTOEaldoc[] dtos) throws WebException {
		if(dtos == null) {
			return null;
		}
		ApeDACEaldoc apeDACEaldocTmp[] = new ApeDACEaldoc [dtos.length];
		int i = 0;
		for(ApeDTOEaldoc apeDTOEaldoc : dtos) {
        	apeDACEaldocTmp[i] = toDAC(apeDTOEaldoc);
        	i++;
        }
        return apeDACEaldocTmp;
	}

	@Override
	public List<ApeDACEaldoc> toDAC(List<ApeDTOEaldoc> dtos) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<ApeDACEaldoc> list = new ArrayList<ApeDACEaldoc>( dtos.size() );
		for(ApeDTOEaldoc apeDTOEaldoc : dtos) {
        	list.add( toDAC(apeDTOEaldoc) );
        }
		return list;
	}

	@Override
	public List<ApeDACEaldoc> toDACList(ApeDTOEaldoc[] dtos) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<ApeDACEaldoc> list = new ArrayList<ApeDACEaldoc>( dtos.length );
		for(ApeDTOEaldoc apeDTOEaldoc : dtos) {
        	list.add( toDAC(apeDTOEaldoc) );
        }
		return list;
	}

	@Override
	public ApeDACEaldoc[] toDACArray(List<ApeDTOEaldoc> dtos) throws WebException {
		if(dtos == null) {
			return null;
		}
		ApeDACEaldoc apeDACEaldocTmp[] = new ApeDACEaldoc [dtos.size()];
		int i = 0;
		for(ApeDTOEaldoc apeDTOEaldoc : dtos) {
			apeDACEaldocTmp[i] = toDAC(apeDTOEaldoc);
        	i++;
        }
        return apeDACEaldocTmp;
	}

	@Override
	public ApeDACEaldoc copyFieldsFromDtoToDac(ApeDTOEaldoc dto, ApeDACEaldoc dac) throws WebException {
		if (dto == null) {
            return null;
        }
		// As in toDAC, resolveFakeProxy runs before any field is written.
		cdtMapper.resolveFakeProxy(dto, dac);
		
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );      
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
	    	dac.setIntegr( cdtMapper.resolve( dto.getIntegr(), ApeDACIntegr.class ) );
	    	dac.setIdnprarr( cdtMapper.resolve( dto.getIdnprarr(), ProDACProtocollo.class ) );
		dac.setNprat( dto.getNprat() );
		dac.setDocall1( dto.getDocall1() );
		dac.setNcopie( dto.getNcopie() );
		dac.setDdocal1( dto.getDdocal1() );
		dac.setArridat( dto.getArridat() );
		dac.setNprarr( dto.getNprarr() );
		dac.setNumord( dto.getNumord() );
		dac.setConfiarc( dto.getConfiarc() );
		dac.setDocobl( dto.getDocobl() );
		dac.setConforme( dto.getConforme() );
		dac.setEleDocNprarr( cdtMapper.resolve( dto.getEleDocNprarr(), DocDACDocumenti.class ) );
	    	dac.setProcedimentoTipologia( cdtMapper.resolve( dto.getProcedimentoTipologia(), PraDACProcedimentiTipologie.class ) );
	    	dac.setTipologiaDocumento ( cdtMapper.resolve( dto.getTipologiaDocumento(), PraDACTipologieDocumenti.class ) );
	    	dac.setPraticaDocumento( cdtMapper.resolve( dto.getPraticaDocumento(), PraDACPraticheDocumenti.class ) );
	    	dac.setDocumentoOriginario( cdtMapper.resolve( dto.getDocumentoOriginario(), ApeDACEaldoc.class ) );
		dac.setIndomanda( dto.getIndomanda() );
		dac.setEleDocNprarrOld( cdtMapper.resolve( dto.getEleDocNprarrOld(), DocDACDocumenti.class ) );    
		dac.setCheckMultiIns( dto.getCheckMultiIns() );  
		dac.setTipologiaDes( dto.getTipologiaDes() );
		dac.setApplicazionePraDoc( dto.getApplicazionePraDoc() );
		dac.setCodiceTrascoPraDoc( dto.getCodiceTrascoPraDoc() );
		dac.setDeletePraDoc( dto.isDeletePraDoc() );
		dac.setFittizio( dto.isFittizio() );
		dac.setSincronizzazioneInCorso( dto.isSincronizzazioneInCorso() );
		dac.setTipologiaDef( dto.isTipologiaDef() );
		dac.setSitdoc2( dto.getSitdoc2() );
		
		// Applied last, after countUpd has been copied directly, just as in toDAC.
		CdtMapper.resolveCountUpd( dto, dac );
		
		return dac;
	}

}
