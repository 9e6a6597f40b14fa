package it.normenix.suite.core.territorio.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACProvince;
import it.saga.library.territorio.TerDACStati;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TerDACComuni and TerDTOComuni, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TerComuniMapperImpl extends TerComuniMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TerDTOComuni toDTO(TerDACComuni dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TerDTOComuni terDTOComuni = new TerDTOComuni();
		TerDTOComuni target = cdtMapper.resolveProxy(terDTOComuni, dac);
		if (target != null) {
			return target;
		}
		terDTOComuni.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		terDTOComuni.setCRUD(dac.getCRUD());
		terDTOComuni.setPkid(dac.getPkid());
		terDTOComuni.setDes(dac.getDes());
		terDTOComuni.setCap(dac.getCap());
		terDTOComuni.setStaticId(dac.getStaticId());
		terDTOComuni.setProvincia(CdtMapper.toCdtDTOPkLite(dac.getProvincia()));
		terDTOComuni.setStato(CdtMapper.toCdtDTOPkLite(dac.getStato()));
		CdtMapper.resolveToString(terDTOComuni, dac);
		return terDTOComuni;
	}

	@Override
	public TerDTOComuni[] toDTO(TerDACComuni[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TerDTOComuni[] tmp = new TerDTOComuni[dacs.length];
		int i = 0;
		for (TerDACComuni item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TerDTOComuni> toDTO(List<TerDACComuni> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TerDTOComuni> list = new ArrayList<>(dacs.size());
		for (TerDACComuni item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TerDTOComuni> toDTOList(TerDACComuni[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TerDTOComuni> list = new ArrayList<>(dacs.length);
		for (TerDACComuni item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TerDTOComuni[] toDTOArray(List<TerDACComuni> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TerDTOComuni[] tmp = new TerDTOComuni[dacs.size()];
		int i = 0;
		for (TerDACComuni item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TerDACComuni toDAC(TerDTOComuni dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TerDACComuni d = new TerDACComuni();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDes(dto.getDes());
		d.setCap(dto.getCap());
		d.setStaticId(dto.getStaticId());
		d.setProvincia(cdtMapper.resolve(dto.getProvincia(), TerDACProvince.class));
		d.setStato(cdtMapper.resolve(dto.getStato(), TerDACStati.class));
		return d;
	}

	@Override
	public TerDACComuni[] toDAC(TerDTOComuni[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TerDACComuni[] tmp = new TerDACComuni[dtos.length];
		int i = 0;
		for (TerDTOComuni item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TerDACComuni> toDAC(List<TerDTOComuni> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TerDACComuni> list = new ArrayList<>(dtos.size());
		for (TerDTOComuni item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TerDACComuni> toDACList(TerDTOComuni[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TerDACComuni> list = new ArrayList<>(dtos.length);
		for (TerDTOComuni item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TerDACComuni[] toDACArray(List<TerDTOComuni> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TerDACComuni[] tmp = new TerDACComuni[dtos.size()];
		int i = 0;
		for (TerDTOComuni item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TerDACComuni copyFieldsFromDtoToDac(TerDTOComuni dto, TerDACComuni dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDes(dto.getDes());
		dac.setCap(dto.getCap());
		dac.setStaticId(dto.getStaticId());
		dac.setProvincia(cdtMapper.resolve(dto.getProvincia(), TerDACProvince.class));
		dac.setStato(cdtMapper.resolve(dto.getStato(), TerDACStati.class));
		return dac;
	}

}
