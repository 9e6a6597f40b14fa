/*
 * Converts esito-motivation records between PraDACEsitoMotivazioni and PraDTOEsitoMotivazioni,
 * singly or in arrays and lists. Every batch method allocates a result the size of its input and
 * hands each element to the single-object toDTO or toDAC. Each record links to an esito that is
 * not converted through PraEsitiMapper: toward the DTO it goes through CdtMapper.toCdtDTOPkLite,
 * and toward the DAC it is rebuilt as a PraDACEsiti with cdtMapper.resolve. DTO-direction batches
 * call loadUserLogCache once on the whole input before converting, and DAC-direction batches do
 * not.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOEsitoMotivazioni;
import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACEsitoMotivazioni;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraEsitoMotivazioniMapperImpl extends PraEsitoMotivazioniMapper {
	
	/**
	 * Instance helpers shared by every method; Mappers.getMapper loads the MapStruct
	 * implementation of each mapper type once, when this object is built.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	
	/**
	 * Null in gives null out; audit user ids become user-log DTOs, and codice and descrizione are
	 * copied unchanged.
	 */
	@Override
	public PraDTOEsitoMotivazioni toDTO(PraDACEsitoMotivazioni dac) throws WebException {
		if(dac==null) return null;

		PraDTOEsitoMotivazioni praDTOEsitoMotivazioni = new PraDTOEsitoMotivazioni();
		
		// If resolveProxy returns an object for this dac, that object is the result, and the new
		// DTO is dropped without being filled.
		PraDTOEsitoMotivazioni praDTOEsitoMotivazioniTmp = cdtMapper.resolveProxy(praDTOEsitoMotivazioni, dac);
		if(praDTOEsitoMotivazioniTmp!=null) return praDTOEsitoMotivazioniTmp;
		
		praDTOEsitoMotivazioni.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		
		praDTOEsitoMotivazioni.setCRUD( dac.getCRUD() );
		praDTOEsitoMotivazioni.setPkid( dac.getPkid() );
		praDTOEsitoMotivazioni.setDataIns( dac.getDataIns() );
		praDTOEsitoMotivazioni.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		praDTOEsitoMotivazioni.setDataUpd( dac.getDataUpd() );
		praDTOEsitoMotivazioni.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		praDTOEsitoMotivazioni.setCountUpd( dac.getCountUpd() );
		// This is a static CdtMapper call, not the instance helper; the linked esito is not
		// converted into a full PraDTOEsiti here.
		praDTOEsitoMotivazioni.setEsito( CdtMapper.toCdtDTOPkLite(dac.getEsito()) );
		praDTOEsitoMotivazioni.setCodice( dac.getCodice() );
		praDTOEsitoMotivazioni.setDescrizione( dac.getDescrizione() );
		
		// Runs after all setters, so it sees the complete DTO, including the converted esito.
		CdtMapper.resolveToString(praDTOEsitoMotivazioni, dac);
		
		return praDTOEsitoMotivazioni;
	}

	@Override
	public PraDTOEsitoMotivazioni[] toDTO(PraDACEsitoMotivazioni[] dacArray) throws WebException {
		if (dacArray==null) return null;
		
		PraDTOEsitoMotivazioni[] praDTOEsitoMotivazioniTmp = new PraDTOEsitoMotivazioni[ dacArray.length ];
		
		// Called once before the loop. For a 2-element input it receives both inputs and a 2-slot
		// array of nulls, and the loop then fills slots 0 and 1.
		cdtMapper.loadUserLogCache(praDTOEsitoMotivazioniTmp, dacArray);
		
		// A manual index tracks the slot; a null input element leaves that slot null, because
		// toDTO(null) returns null.
		int i=0;
		for(PraDACEsitoMotivazioni praDACEsitoMotivazioni : dacArray) {
			praDTOEsitoMotivazioniTmp[i] = toDTO(praDACEsitoMotivazioni);
			i++;
		}
		return praDTOEsitoMotivazioniTmp;
	}

	@Override
	public List<PraDTOEsitoMotivazioni> toDTO(List<PraDACEsitoMotivazioni> dacList) throws WebException {
		if (dacList==null) return null;

		List<PraDTOEsitoMotivazioni> list = new ArrayList<>( dacList.size() );
		
		cdtMapper.loadUserLogCache(list, dacList);
		
		for(PraDACEsitoMotivazioni praDACEsitoMotivazioni : dacList) {
			list.add(toDTO(praDACEsitoMotivazioni));
		}
		return list;
	}

	@Override
	public List<PraDTOEsitoMotivazioni> toDTOList(PraDACEsitoMotivazioni[] dacArray) throws WebException {
		if (dacArray==null) return null;

		// An empty array gives an empty list, and only a null array gives null.
		List<PraDTOEsitoMotivazioni> list = new ArrayList<>( dacArray.length );
		
		cdtMapper.loadUserLogCache(list, dacArray);
		
		for(PraDACEsitoMotivazioni praDACEsitoMotivazioni : dacArray) {
			list.add(toDTO(praDACEsitoMotivazioni));
		}
		return list;
	}

	@Override
	public PraDTOEsitoMotivazioni[] toDTOArray(List<PraDACEsitoMotivazioni> dacList) throws WebException {
		if (dacList==null) return null;
		
		PraDTOEsitoMotivazioni[] praDTOEsitoMotivazioniTmp = new PraDTOEsitoMotivazioni[ dacList.size() ];
		
		cdtMapper.loadUserLogCache(praDTOEsitoMotivazioniTmp, dacList);
		
		int i=0;
		for(PraDACEsitoMotivazioni praDACEsitoMotivazioni : dacList) {
			praDTOEsitoMotivazioniTmp[i] = toDTO(praDACEsitoMotivazioni);
			i++;
		}
		return praDTOEsitoMotivazioniTmp;
	}



	@Override
	public PraDACEsitoMotivazioni toDAC(PraDTOEsitoMotivazioni dto) throws WebException {
		if(dto==null) return null;
		
		// The target comes from cdtMapper.lookup, not from a constructor, and all the following
		// setters write onto that instance.
		PraDACEsitoMotivazioni praDACEsitoMotivazioni = (PraDACEsitoMotivazioni) cdtMapper.lookup(dto, PraDACEsitoMotivazioni.class);
		
		// Runs before the field copies, so any field it sets that is also set below ends with the
		// dto's value.
		cdtMapper.resolveFakeProxy(dto, praDACEsitoMotivazioni);
		
		praDACEsitoMotivazioni.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		
		praDACEsitoMotivazioni.setPkid( dto.getPkid() );
		praDACEsitoMotivazioni.setCRUD( dto.getCRUD() );
		praDACEsitoMotivazioni.setDataIns( dto.getDataIns() );
		praDACEsitoMotivazioni.setDataUpd( dto.getDataUpd() );
		praDACEsitoMotivazioni.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		praDACEsitoMotivazioni.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		praDACEsitoMotivazioni.setCountUpd( dto.getCountUpd() );
		// The esito reference is resolved back into a PraDACEsiti, the reverse of the
		// toCdtDTOPkLite step in toDTO.
		praDACEsitoMotivazioni.setEsito( cdtMapper.resolve(dto.getEsito(), PraDACEsiti.class) );
		praDACEsitoMotivazioni.setCodice( dto.getCodice() );
		praDACEsitoMotivazioni.setDescrizione( dto.getDescrizione() );
		
		// Comes after setCountUpd, so it sees the copied counter, and its effect is final.
		CdtMapper.resolveCountUpd(dto, praDACEsitoMotivazioni);
		
		return praDACEsitoMotivazioni;
	}

	/**
	 * Unlike the DTO-direction batches, there is no loadUserLogCache call here; each element goes
	 * straight to toDAC, and a null element gives a null slot.
	 */
	@Override
	public PraDACEsitoMotivazioni[] toDAC(PraDTOEsitoMotivazioni[] dtoArray) throws WebException {
		if (dtoArray==null) return null;
		
		PraDACEsitoMotivazioni[] praDACEsitoMotivazioniTmp = new PraDACEsitoMotivazioni[ dtoArray.length ];
		
		int i=0;
		for(PraDTOEsitoMotivazioni praDTOEsitoMotivazioni : dtoArray) {
			praDACEsitoMotivazioniTmp[i] = toDAC(praDTOEsitoMotivazioni);
			i++;
		}
		return praDACEsitoMotivazioniTmp;
	}

	@Override
	public List<PraDACEsitoMotivazioni> toDAC(List<PraDTOEsitoMotivazioni> dtoList) throws WebException {
		if (dtoList==null) return null;
		
		List<PraDACEsitoMotivazioni> list = new ArrayList<>( dtoList.size() );
		
		for(PraDTOEsitoMotivazioni praDTOEsitoMotivazioni : dtoList) {
			list.add(toDAC(praDTOEsitoMotivazioni));
		}
		return list;
	}

	@Override
	public List<PraDACEsitoMotivazioni> toDACList(PraDTOEsitoMotivazioni[] dtoArray) throws WebException {
		if (dtoArray==null) return null;
		
		List<PraDACEsitoMotivazioni> list = new ArrayList<>( dtoArray.length );
		
		for(PraDTOEsitoMotivazioni praDTOEsitoMotivazioni : dtoArray) {
			list.add(toDAC(praDTOEsitoMotivazioni));
		}
		return list;
	}

	@Override
	public PraDACEsitoMotivazioni[] toDACArray(List<PraDTOEsitoMotivazioni> dtoList) throws WebException {
		if (dtoList==null) return null;
		
		PraDACEsitoMotivazioni[] praDACEsitoMotivazioniTmp = new PraDACEsitoMotivazioni[ dtoList.size() ];
		
		int i=0;
		for(PraDTOEsitoMotivazioni praDTOEsitoMotivazioni : dtoList) {
			praDACEsitoMotivazioniTmp[i] = toDAC(praDTOEsitoMotivazioni);
			i++;
		}
		return praDACEsitoMotivazioniTmp;
	}



	/**
	 * Writes the same fields as toDAC into the caller's dac instead of a looked-up instance, then
	 * returns it. A null dto returns null and leaves dac unchanged.
	 */
	@Override
	public PraDACEsitoMotivazioni copyFieldsFromDtoToDac(PraDTOEsitoMotivazioni dto, PraDACEsitoMotivazioni dac) throws WebException {
		if(dto==null) return null;
		
		cdtMapper.resolveFakeProxy(dto, dac);
		
		dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		// The same esito resolution as toDAC, so dac ends up referencing whatever PraDACEsiti
		// cdtMapper.resolve returns for the DTO's esito.
		dac.setEsito( cdtMapper.resolve(dto.getEsito(), PraDACEsiti.class) );
		dac.setCodice( dto.getCodice() );
		dac.setDescrizione( dto.getDescrizione() );
		
		CdtMapper.resolveCountUpd(dto, dac);
		
		return dac;
	}
}
