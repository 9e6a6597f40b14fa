/*
 * Converts ApeDACTecstr objects to ApeDTOTecstr objects and back, singly or as arrays and lists,
 * and can copy a DTO's values into an existing DAC. Each collection method allocates a result of
 * the source's size and hands every element, in order, to the matching single-object method.
 * Toward the DTO, linked records pass through CdtMapper.toCdtDTOPkLite and user ids through
 * toCdtDTOUserLog; toward the DAC, cdtMapper.resolve turns them back into the target DAC types or
 * Long. A null source always yields null rather than an exception.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTecstr;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTecstr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeTecstrMapperImpl extends ApeTecstrMapper {
	
	/**
	 * Both helpers are obtained here through MapStruct's Mappers.getMapper rather than supplied by
	 * a caller, and every method of this class shares them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	
	@Override
	public ApeDTOTecstr toDTO(ApeDACTecstr dac) throws WebException {
		if(dac == null) {
			return null;
		}
		ApeDTOTecstr apeDTOTecstr = new ApeDTOTecstr();
		// When resolveProxy returns a non-null object, that object is returned as is and none of
		// the field copies below run; only a null result lets the fresh DTO be filled.
		final ApeDTOTecstr target = (ApeDTOTecstr) cdtMapper.resolveProxy(apeDTOTecstr, dac);
		if(target != null) {
			return target;
		}

		apeDTOTecstr.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );

		apeDTOTecstr.setCRUD( dac.getCRUD() );
		apeDTOTecstr.setPkid( dac.getPkid() );
		apeDTOTecstr.setDataIns( dac.getDataIns() );
		apeDTOTecstr.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		apeDTOTecstr.setDataUpd( dac.getDataUpd() );
		apeDTOTecstr.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		apeDTOTecstr.setCountUpd( dac.getCountUpd() );
		// The four linked records are passed through the static toCdtDTOPkLite instead of being
		// copied whole.
		apeDTOTecstr.setDenstr( CdtMapper.toCdtDTOPkLite( dac.getDenstr() ) );
		apeDTOTecstr.setAn1Codtec( CdtMapper.toCdtDTOPkLite( dac.getAn1Codtec() ) );
		apeDTOTecstr.setRecapito( CdtMapper.toCdtDTOPkLite( dac.getRecapito() ) );
		apeDTOTecstr.setAn1LegaleRap( CdtMapper.toCdtDTOPkLite( dac.getAn1LegaleRap() ) );
		apeDTOTecstr.setTiptec( dac.getTiptec() );
		apeDTOTecstr.setNote( dac.getNote() );

		// Runs after every field is set, so resolveToString sees the completed DTO alongside its
		// source.
		CdtMapper.resolveToString(apeDTOTecstr, dac);
		return apeDTOTecstr;
	}

	@Override
	public ApeDTOTecstr[] toDTO(ApeDACTecstr[] dacs) throws WebException {
		if(dacs == null) {
			return null;
		}
		ApeDTOTecstr[] apeDTOTecstrTmp = new ApeDTOTecstr[dacs.length];
		// loadUserLogCache receives the still-empty result and the whole source before any element
		// is converted; the list overloads do the same, while the DTO-to-DAC overloads make no
		// such call.
		cdtMapper.loadUserLogCache(apeDTOTecstrTmp, dacs);
		int i = 0;
		// Every element, null included, goes through toDTO, so a null entry at index 2 yields null
		// at index 2.
		for(ApeDACTecstr apeDACTecstr : dacs) {
			apeDTOTecstrTmp[i] = toDTO( apeDACTecstr );
			i++;
		}
		return apeDTOTecstrTmp;
	}

	@Override
	public List<ApeDTOTecstr> toDTO(List<ApeDACTecstr> dacs) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<ApeDTOTecstr> list = new ArrayList<ApeDTOTecstr>( dacs.size() );
		cdtMapper.loadUserLogCache(list, dacs);
		for(ApeDACTecstr apeDACTecstr : dacs) {
			list.add( toDTO( apeDACTecstr ) );
		}
		return list;
	}

	@Override
	public List<ApeDTOTecstr> toDTOList(ApeDACTecstr[] dacs) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<ApeDTOTecstr> list = new ArrayList<ApeDTOTecstr>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for(ApeDACTecstr apeDACTecstr : dacs) {
			list.add( toDTO( apeDACTecstr ) );
		}
		return list;
	}

	@Override
	public ApeDTOTecstr[] toDTOArray(List<ApeDACTecstr> dacs) throws WebException {
		if(dacs == null) {
			return null;
		}
		ApeDTOTecstr[] apeDTOTecstrTmp = new ApeDTOTecstr[dacs.size()];
		cdtMapper.loadUserLogCache(apeDTOTecstrTmp, dacs);
		int i = 0;
		for(ApeDACTecstr apeDACTecstr : dacs) {
			apeDTOTecstrTmp[i] = toDTO( apeDACTecstr );
			i++;
		}
		return apeDTOTecstrTmp;
	}

	@Override
	public ApeDACTecstr toDAC(ApeDTOTecstr dto) throws WebException {
		if(dto == null) {
			return null;
		}
		// The DAC instance comes from cdtMapper.lookup, not a constructor, and every setter below
		// writes into it; resolveFakeProxy gets the pair before any field is copied.
		ApeDACTecstr apeDACTecstr = cdtMapper.lookup(dto, ApeDACTecstr.class);
		cdtMapper.resolveFakeProxy(dto, apeDACTecstr);

		apeDACTecstr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

		apeDACTecstr.setPkid( dto.getPkid() );
		apeDACTecstr.setCRUD( dto.getCRUD() );
		apeDACTecstr.setDataIns( dto.getDataIns() );
		apeDACTecstr.setDataUpd( dto.getDataUpd() );
		// User ids go back to Long through resolve, where toDTO wrapped them with toCdtDTOUserLog.
		apeDACTecstr.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		apeDACTecstr.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		apeDACTecstr.setCountUpd( dto.getCountUpd() );
		apeDACTecstr.setDenstr( cdtMapper.resolve( dto.getDenstr(), ApeDACDenstr.class ) );
		apeDACTecstr.setAn1Codtec( cdtMapper.resolve( dto.getAn1Codtec(), An1DACAnagrafeUnica.class ) );
		apeDACTecstr.setRecapito( cdtMapper.resolve( dto.getRecapito(), An1DACRecapiti.class ) );
		apeDACTecstr.setAn1LegaleRap( cdtMapper.resolve( dto.getAn1LegaleRap(), An1DACAnagrafeUnica.class ) );
		apeDACTecstr.setTiptec( dto.getTiptec() );
		apeDACTecstr.setNote( dto.getNote() );
		// resolveCountUpd runs after the plain setCountUpd copy, so any change it makes to the
		// count is not overwritten.
		CdtMapper.resolveCountUpd(dto, apeDACTecstr);
		return apeDACTecstr;
	}

	@Override
	public ApeDACTecstr[] toDAC(ApeDTOTecstr[] dtos) throws WebException {
		if(dtos == null) {
			return null;
		}
		ApeDACTecstr[] apeDACTecstrTmp = new ApeDACTecstr[dtos.length];
		int i = 0;
		// A null DTO element becomes null at the same index, since toDAC returns null for it.
		for(ApeDTOTecstr apeDTOTecstr : dtos) {
			apeDACTecstrTmp[i] = toDAC( apeDTOTecstr );
			i++;
		}
		return apeDACTecstrTmp;
	}

	@Override
	public List<ApeDACTecstr> toDAC(List<ApeDTOTecstr> dtos) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<ApeDACTecstr> list = new ArrayList<ApeDACTecstr>( dtos.size() );
		for(ApeDTOTecstr apeDTOTecstr : dtos) {
			list.add( toDAC( apeDTOTecstr ) );
		}
		return list;
	}

	@Override
	public List<ApeDACTecstr> toDACList(ApeDTOTecstr[] dtos) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<ApeDACTecstr> list = new ArrayList<ApeDACTecstr>( dtos.length );
		for(ApeDTOTecstr apeDTOTecstr : dtos) {
			list.add( toDAC( apeDTOTecstr ) );
		}
		return list;
	}

	@Override
	public ApeDACTecstr[] toDACArray(List<ApeDTOTecstr> dtos) throws WebException {
		if(dtos == null) {
			return null;
		}
		ApeDACTecstr[] apeDACTecstrTmp = new ApeDACTecstr[dtos.size()];
		int i = 0;
		for(ApeDTOTecstr apeDTOTecstr : dtos) {
			apeDACTecstrTmp[i] = toDAC( apeDTOTecstr );
			i++;
		}
		return apeDACTecstrTmp;
	}

	@Override
	public ApeDACTecstr copyFieldsFromDtoToDac(ApeDTOTecstr dto, ApeDACTecstr dac) throws WebException {
		if(dto == null) {
			return null;
		}

		cdtMapper.resolveFakeProxy(dto, dac);

		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );

		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setDenstr( cdtMapper.resolve( dto.getDenstr(), ApeDACDenstr.class ) );
		dac.setAn1Codtec( cdtMapper.resolve( dto.getAn1Codtec(), An1DACAnagrafeUnica.class ) );
		dac.setRecapito( cdtMapper.resolve( dto.getRecapito(), An1DACRecapiti.class ) );
		dac.setAn1LegaleRap( cdtMapper.resolve( dto.getAn1LegaleRap(), An1DACAnagrafeUnica.class ) );
		dac.setTiptec( dto.getTiptec() );
		dac.setNote( dto.getNote() );
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
