/*
 * Converts ValDACTipoNota to ValDTOTipoNota and back, singly, as arrays and as lists, copying flat
 * properties and handing messages and audit users to two helper mappers. There are no nested
 * collections to convert. Collection methods return null for a null container, keep the input
 * order and length, and pass each element through the single-object converter. Only the DAC-to-DTO
 * direction consults cdtMapper for a proxy shortcut and a batch user-log cache call.
 * copyFieldsFromDtoToDac updates a DAC that the caller supplies.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOTipoNota;
import it.saga.pubblici.valutazione.dac.ValDACTipoNota;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ValTipoNotaMapperImpl extends ValTipoNotaMapper
{

	/**
	 * Each instance gets its own delegates from MapStruct's factory. cdtMapper converts audit
	 * users both ways, resolves proxies and loads the user-log cache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	
	@Override
	public ValDTOTipoNota toDTO(ValDACTipoNota dac) throws WebException
	{
		if ( dac == null ) {
			return null;
		}
		ValDTOTipoNota valDTOTipoNota = new ValDTOTipoNota();
		// A non-null result from resolveProxy ends the method early, so the property copies below
		// run only when it returns null.
		ValDTOTipoNota target = (ValDTOTipoNota) cdtMapper.resolveProxy(valDTOTipoNota,dac);
		if (target != null) {
			return target;
		}
		valDTOTipoNota.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		valDTOTipoNota.setCRUD(dac.getCRUD());
		valDTOTipoNota.setPkid(dac.getPkid());
		valDTOTipoNota.setDataIns(dac.getDataIns());
		// The insert and update user ids become user-log DTOs, and the remaining fields are copied
		// unchanged.
		valDTOTipoNota.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		valDTOTipoNota.setDataUpd(dac.getDataUpd());
		valDTOTipoNota.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		valDTOTipoNota.setCountUpd(dac.getCountUpd());
		valDTOTipoNota.setCodiceTrasco(dac.getCodiceTrasco());
		valDTOTipoNota.setApplicazione(dac.getApplicazione());
		valDTOTipoNota.setDesLn2(dac.getDesLn2());
		valDTOTipoNota.setDesLn1(dac.getDesLn1());
		valDTOTipoNota.setDes(dac.getDes());
		return valDTOTipoNota;
	}
	
	@Override
	public ValDTOTipoNota[] toDTO( ValDACTipoNota[] dacArray ) throws WebException
	{
		if ( dacArray == null ) {
			return null;
		}
		ValDTOTipoNota[] valDTOTipoNotaTmp = new ValDTOTipoNota[dacArray.length];
		// Called once, before conversion, with the unfilled result array. Each source element then
		// fills slot i, so a null element stays null at the same index.
		cdtMapper.loadUserLogCache(valDTOTipoNotaTmp,dacArray);
		int i = 0;
		for ( ValDACTipoNota valDACTipoNota : dacArray ) {
			valDTOTipoNotaTmp[i] = toDTO(valDACTipoNota);
			++i;
		}
		return valDTOTipoNotaTmp;
	}
	
	@Override
	public List<ValDTOTipoNota> toDTO( List<ValDACTipoNota> dacList ) throws WebException
	{
		if ( dacList == null ) {
			return null;
		}
		List<ValDTOTipoNota> list = new ArrayList<>(dacList.size());
		// The result list is still empty when it is handed to the cache loader.
		cdtMapper.loadUserLogCache(list,dacList);
		for ( ValDACTipoNota valDACTipoNota : dacList ) {
			list.add(toDTO(valDACTipoNota));
		}
		return list;
	}
	
	@Override
	public List<ValDTOTipoNota> toDTOList(ValDACTipoNota[] dacArray) throws WebException
	{
		if ( dacArray == null ) {
			return null;
		}
		List<ValDTOTipoNota> list = new ArrayList<>(dacArray.length);
		// Takes an array and returns a list. An empty array produces an empty list and a null
		// array produces null.
		cdtMapper.loadUserLogCache(list,dacArray);
		for ( ValDACTipoNota valDACTipoNota : dacArray ) {
			list.add(toDTO(valDACTipoNota));
		}
		return list;
	}
	
	@Override
	public ValDTOTipoNota[] toDTOArray(List<ValDACTipoNota> dacList) throws WebException
	{
		if ( dacList == null ) {
			return null;
		}
		ValDTOTipoNota[] valDTOTipoNotaTmp = new ValDTOTipoNota[dacList.size()];
		// Takes a list and returns an array, with the same cache-then-convert order as the other
		// DTO batch methods.
		cdtMapper.loadUserLogCache(valDTOTipoNotaTmp,dacList);
		int i = 0;
		for ( ValDACTipoNota valDACTipoNota : dacList) {
			valDTOTipoNotaTmp[i] = toDTO(valDACTipoNota);
			++i;
		}
		return valDTOTipoNotaTmp;
	}
	
	@Override
	public ValDACTipoNota toDAC(ValDTOTipoNota dto) throws WebException
	{
		if ( dto == null ) {
			return null;
		}
		// Always creates a new DAC. Audit users are reduced to Long ids through cdtMapper.resolve,
		// and no proxy or cache step applies.
		ValDACTipoNota valDACTipoNota = new ValDACTipoNota();
		valDACTipoNota.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		valDACTipoNota.setPkid(dto.getPkid());
		valDACTipoNota.setCRUD(dto.getCRUD());
		valDACTipoNota.setDataIns(dto.getDataIns());
		valDACTipoNota.setDataUpd(dto.getDataUpd());
		valDACTipoNota.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(),Long.class));
		valDACTipoNota.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class));
		valDACTipoNota.setCountUpd(dto.getCountUpd());
		valDACTipoNota.setDes(dto.getDes());
		valDACTipoNota.setDesLn1(dto.getDesLn1());
		valDACTipoNota.setDesLn2(dto.getDesLn2());
		valDACTipoNota.setApplicazione(dto.getApplicazione());
		valDACTipoNota.setCodiceTrasco(dto.getCodiceTrasco());
		return valDACTipoNota;
	}
	
	@Override
	public ValDACTipoNota[] toDAC( ValDTOTipoNota[] dtoArray ) throws WebException
	{
		if ( dtoArray == null ) {
			return null;
		}
		// For example, two DTOs with the second one null give a two-slot array whose second slot
		// is null.
		ValDACTipoNota[] valDACTipoNotaTmp = new ValDACTipoNota[dtoArray.length];
		int i = 0;
		for ( ValDTOTipoNota cantiereSchedaDTO : dtoArray ) {
			valDACTipoNotaTmp[i] = toDAC(cantiereSchedaDTO);
			++i;
		}
		return valDACTipoNotaTmp;
	}
	
	@Override
	public List<ValDACTipoNota> toDAC( List<ValDTOTipoNota> dtoList ) throws WebException
	{
		if ( dtoList == null ) {
			return null;
		}
		// Keeps the input order, and each element is converted independently.
		List<ValDACTipoNota> list = new ArrayList<>(dtoList.size());
		for ( ValDTOTipoNota cantiereSchedaDTO : dtoList ) {
			list.add(toDAC(cantiereSchedaDTO));
		}
		return list;
	}
	
	@Override
	public List<ValDACTipoNota> toDACList(ValDTOTipoNota[] dtoArray) throws WebException
	{
		if ( dtoArray == null ) {
			return null;
		}
		// Takes an array and returns a list. An empty array gives an empty list.
		List<ValDACTipoNota> list = new ArrayList<>(dtoArray.length);
		for ( ValDTOTipoNota cantiereSchedaDTO : dtoArray ) {
			list.add(toDAC(cantiereSchedaDTO));
		}
		return list;
	}
	
	@Override
	public ValDACTipoNota[] toDACArray(List<ValDTOTipoNota> dtoList) throws WebException
	{
		if ( dtoList == null ) {
			return null;
		}
		// Takes a list and returns an array, sized from the list before it is filled.
		ValDACTipoNota[] valDACTipoNotaTmp = new ValDACTipoNota[dtoList.size()];
		int i = 0;
		for ( ValDTOTipoNota cantiereSchedaDTO : dtoList ) {
			valDACTipoNotaTmp[i] = toDAC(cantiereSchedaDTO);
			++i;
		}
		return valDACTipoNotaTmp;
	}
	
	@Override
	public ValDACTipoNota copyFieldsFromDtoToDac( ValDTOTipoNota dto, ValDACTipoNota dac ) throws WebException
	{
		// A null dto returns null without touching dac. Otherwise dac must be non-null; it is
		// overwritten field by field and returned as the same instance.
		if ( dto == null ) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(),Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(),Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDes(dto.getDes());
		dac.setDesLn1(dto.getDesLn1());
		dac.setDesLn2(dto.getDesLn2());
		dac.setApplicazione(dto.getApplicazione());
		dac.setCodiceTrasco(dto.getCodiceTrasco());
		return dac;
	}

}
