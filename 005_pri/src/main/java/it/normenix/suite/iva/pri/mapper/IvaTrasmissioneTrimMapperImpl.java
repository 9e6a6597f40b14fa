/*
 * Converts between IvaDACComxml and IvaDTOComxml field by field, in both directions, for single
 * objects, arrays and lists. Every collection overload returns null for a null input, keeps the
 * source order and size, and hands each element to the single-object method, so a null element
 * becomes a null entry. The two helper mappers supply the shared steps: proxy handling, conversion
 * of the insert and update user fields, conversion of the message container and the calls made
 * after copying. The DTO-bound collection methods call loadUserLogCache once before converting any
 * element; the DAC-bound ones never do.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTOComxml;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.comxml.IvaDACComxml;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class IvaTrasmissioneTrimMapperImpl
	extends
		IvaTrasmissioneTrimMapper {
	
	/**
	 * Both helpers come from MapStruct's Mappers factory, which returns the generated
	 * implementation of the requested mapper type; each instance of this class keeps its own
	 * references.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	
	/**
	 * Builds a fresh DTO and first passes it to resolveProxy together with the source. A non-null
	 * result is returned as is, and none of the copying below runs. Otherwise messages and the two
	 * user fields go through the helper mappers, and every other field is copied unchanged.
	 */
	@Override
	public IvaDTOComxml toDTO(
		IvaDACComxml dac
	) throws WebException {
		if(dac == null) {
			return null;
		}
		IvaDTOComxml ivaDTOComxml = new IvaDTOComxml();
		IvaDTOComxml target = cdtMapper.resolveProxy(ivaDTOComxml, dac);
		if(target != null) {
			return target;
		}
		ivaDTOComxml.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		ivaDTOComxml.setCRUD( dac.getCRUD() );
		ivaDTOComxml.setPkid( dac.getPkid() );
		ivaDTOComxml.setDataIns( dac.getDataIns() );
		// The insert and update user ids are converted through toCdtDTOUserLog rather than copied
		// as raw values; toDAC turns them back into Long with resolve.
		ivaDTOComxml.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		ivaDTOComxml.setDataUpd( dac.getDataUpd() );
		ivaDTOComxml.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		ivaDTOComxml.setCountUpd( dac.getCountUpd() );
		ivaDTOComxml.setAnno( dac.getAnno() );
		ivaDTOComxml.setNumero( dac.getNumero() );
		ivaDTOComxml.setPivaContr( dac.getPivaContr() );
		ivaDTOComxml.setUltimoMese( dac.getUltimoMese() );
		ivaDTOComxml.setDichGruppo( dac.getDichGruppo() );
		ivaDTOComxml.setCodFiscDich( dac.getCodFiscDich() );
		ivaDTOComxml.setCaricaDich( dac.getCaricaDich() );
		ivaDTOComxml.setCodFiscSoc( dac.getCodFiscSoc() );
		ivaDTOComxml.setFirmaDich( dac.getFirmaDich() );
		ivaDTOComxml.setCodFiscInterm( dac.getCodFiscInterm() );
		ivaDTOComxml.setTipoImpegnoPres( dac.getTipoImpegnoPres() );
		ivaDTOComxml.setDataImpegnoPres( dac.getDataImpegnoPres() );
		ivaDTOComxml.setFirmaInterm( dac.getFirmaInterm() );
		ivaDTOComxml.setFlgConferma( dac.getFlgConferma() );
		ivaDTOComxml.setNomeXml( dac.getNomeXml() );
		ivaDTOComxml.setDataXml( dac.getDataXml() );
		// Runs only after every field has been set, so it receives the fully populated DTO
		// together with its source.
		CdtMapper.resolveToString(ivaDTOComxml, dac);
		return ivaDTOComxml;
	}
	
	/**
	 * The result is sized to the input, so an empty array yields an empty array, not null. The
	 * index i tracks the slot because the loop walks the sources directly.
	 */
	@Override
	public IvaDTOComxml[] toDTO(
		IvaDACComxml[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTOComxml[] ivaDTOComxmlTmp = new IvaDTOComxml[dacs.length];
		// Called once, with the still-empty result array and all the sources, before any element
		// is converted.
		this.cdtMapper.loadUserLogCache(ivaDTOComxmlTmp, dacs);
		int i = 0;
		for(IvaDACComxml ivaDACComxml : dacs) {
			ivaDTOComxmlTmp[i] = toDTO(ivaDACComxml);
			i++;
		}
		return ivaDTOComxmlTmp;
	}
	
	/**
	 * Same flow as the array version: loadUserLogCache runs first on the empty list, then toDTO is
	 * called once per element and each result is appended in source order.
	 */
	@Override
	public List<IvaDTOComxml> toDTO(
		List<IvaDACComxml> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTOComxml> list = new ArrayList<>(dacs.size());
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACComxml ivaDACComxml : dacs) {
			list.add( toDTO(ivaDACComxml) );
		}
		return list;
	}
	
	/**
	 * Takes an array and returns a list whose capacity is preset to the array length; each element
	 * goes through the single-object toDTO.
	 */
	@Override
	public List<IvaDTOComxml> toDTOList(
		IvaDACComxml[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTOComxml> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACComxml ivaDACComxml : dacs) {
			list.add( toDTO(ivaDACComxml) );
		}
		return list;
	}
	
	/**
	 * Takes a list and returns an array sized from dacs.size(), filled by position in iteration
	 * order.
	 */
	@Override
	public IvaDTOComxml[] toDTOArray(
		List<IvaDACComxml> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTOComxml[] ivaDTOComxmlTmp = new IvaDTOComxml[dacs.size()];
		this.cdtMapper.loadUserLogCache(ivaDTOComxmlTmp, dacs);
		int i = 0;
		for(IvaDACComxml ivaDACComxml : dacs) {
			ivaDTOComxmlTmp[i] = toDTO(ivaDACComxml);
			i++;
		}
		return ivaDTOComxmlTmp;
	}
	
	/**
	 * Obtains the target through cdtMapper.lookup for the DTO and the IvaDACComxml class instead
	 * of constructing one. It then runs resolveFakeProxy on the pair before copying. User fields
	 * become Long ids through resolve, messages become a DAC container, and the rest is copied
	 * unchanged.
	 */
	@Override
	public IvaDACComxml toDAC(
		IvaDTOComxml dto
	) throws WebException {
		if(dto == null) {
			return null;
		}
		IvaDACComxml ivaDACComxml = cdtMapper.lookup(dto, IvaDACComxml.class);
		cdtMapper.resolveFakeProxy(dto, ivaDACComxml);
		ivaDACComxml.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		ivaDACComxml.setPkid( dto.getPkid() );
		ivaDACComxml.setCRUD( dto.getCRUD() );
		ivaDACComxml.setDataIns( dto.getDataIns() );
		ivaDACComxml.setDataUpd( dto.getDataUpd() );
		ivaDACComxml.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		ivaDACComxml.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		ivaDACComxml.setCountUpd( dto.getCountUpd() );
		ivaDACComxml.setAnno( dto.getAnno() );
		ivaDACComxml.setNumero( dto.getNumero() );
		ivaDACComxml.setPivaContr( dto.getPivaContr() );
		ivaDACComxml.setUltimoMese( dto.getUltimoMese() );
		ivaDACComxml.setDichGruppo( dto.getDichGruppo() );
		ivaDACComxml.setCodFiscDich( dto.getCodFiscDich() );
		ivaDACComxml.setCaricaDich( dto.getCaricaDich() );
		ivaDACComxml.setCodFiscSoc( dto.getCodFiscSoc() );
		ivaDACComxml.setFirmaDich( dto.getFirmaDich() );
		ivaDACComxml.setCodFiscInterm( dto.getCodFiscInterm() );
		ivaDACComxml.setTipoImpegnoPres( dto.getTipoImpegnoPres() );
		ivaDACComxml.setDataImpegnoPres( dto.getDataImpegnoPres() );
		ivaDACComxml.setFirmaInterm( dto.getFirmaInterm() );
		ivaDACComxml.setFlgConferma( dto.getFlgConferma() );
		ivaDACComxml.setNomeXml( dto.getNomeXml() );
		ivaDACComxml.setDataXml( dto.getDataXml() );
		// Runs last, after countUpd has already been copied from the DTO, so it sees the DAC in
		// its fully copied state.
		CdtMapper.resolveCountUpd(dto, ivaDACComxml);
		return ivaDACComxml;
	}
	
	/**
	 * None of the DAC-bound collection methods calls loadUserLogCache. Each element simply goes
	 * through toDAC, and a null element gives a null entry.
	 */
	@Override
	public IvaDACComxml[] toDAC(
		IvaDTOComxml[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACComxml[] ivaDACComxmlTmp = new IvaDACComxml[dtos.length];
		int i = 0;
		for(IvaDTOComxml ivaDTOComxml : dtos) {
			ivaDACComxmlTmp[i] = toDAC(ivaDTOComxml);
			i++;
		}
		return ivaDACComxmlTmp;
	}
	
	/**
	 * Returns a new list in source order with its capacity preset to dtos.size(); an empty list
	 * gives an empty list.
	 */
	@Override
	public List<IvaDACComxml> toDAC(
		List<IvaDTOComxml> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACComxml> list = new ArrayList<>(dtos.size());
		for(IvaDTOComxml ivaDTOComxml : dtos) {
			list.add( toDAC(ivaDTOComxml) );
		}
		return list;
	}
	
	@Override
	public List<IvaDACComxml> toDACList(
		IvaDTOComxml[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACComxml> list = new ArrayList<>(dtos.length);
		for(IvaDTOComxml ivaDTOComxml : dtos) {
			list.add( toDAC(ivaDTOComxml) );
		}
		return list;
	}
	
	@Override
	public IvaDACComxml[] toDACArray(
		List<IvaDTOComxml> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACComxml[] ivaDACComxmlTmp = new IvaDACComxml[dtos.size()];
		int i = 0;
		for(IvaDTOComxml ivaDTOComxml : dtos) {
			ivaDACComxmlTmp[i] = toDAC(ivaDTOComxml);
			i++;
		}
		return ivaDACComxmlTmp;
	}
	
	/**
	 * Performs the same copy as toDAC, but into a DAC supplied by the caller, which is changed in
	 * place and returned. A null dto returns null and leaves dac untouched.
	 */
	@Override
	public IvaDACComxml copyFieldsFromDtoToDac(
		IvaDTOComxml dto,
		IvaDACComxml dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setAnno( dto.getAnno() );
		dac.setNumero( dto.getNumero() );
		dac.setPivaContr( dto.getPivaContr() );
		dac.setUltimoMese( dto.getUltimoMese() );
		dac.setDichGruppo( dto.getDichGruppo() );
		dac.setCodFiscDich( dto.getCodFiscDich() );
		dac.setCaricaDich( dto.getCaricaDich() );
		dac.setCodFiscSoc( dto.getCodFiscSoc() );
		dac.setFirmaDich( dto.getFirmaDich() );
		dac.setCodFiscInterm( dto.getCodFiscInterm() );
		dac.setTipoImpegnoPres( dto.getTipoImpegnoPres() );
		dac.setDataImpegnoPres( dto.getDataImpegnoPres() );
		dac.setFirmaInterm( dto.getFirmaInterm() );
		dac.setFlgConferma( dto.getFlgConferma() );
		dac.setNomeXml( dto.getNomeXml() );
		dac.setDataXml( dto.getDataXml() );
		// As in toDAC, this runs only after every field, including countUpd, has been written into
		// dac.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}
	
}
