/*
 * Converts GpxDACFunzcalc records to GpxDTOFunzcalc and back, one at a time or as whole arrays and
 * lists, and copies a DTO's fields onto an existing DAC. Every collection method passes each
 * element to the single-record toDTO or toDAC, so the null and proxy rules of those two apply in
 * every shape. Only the DTO direction calls loadUserLogCache, once per batch before any element is
 * converted, and it asks cdtMapper.resolveProxy for a ready result first. The DAC direction turns
 * user log objects back into Long ids through cdtMapper.resolve.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;

import it.normenix.suite.personale.pri.dto.GpxDTOFunzcalc;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACFunzcalc;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACFunzcalc and GpxDTOFunzcalc, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxFunzcalcMapperImpl extends GpxFunzcalcMapper
{
	/**
	 * The helper mappers are looked up through the MapStruct factory once for each instance of
	 * this class, and all of its methods share them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOFunzcalc toDTO(GpxDACFunzcalc dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOFunzcalc dto = new GpxDTOFunzcalc();
		// If resolveProxy returns a non-null result, that result is returned as is and none of the
		// fields below are copied. Otherwise the fresh DTO is filled field by field.
		GpxDTOFunzcalc target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// The insert and update user ids become user log objects through cdtMapper. The dates and
		// countUpd are copied unchanged.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setCodFunzione(dac.getCodFunzione());
		dto.setDesFunzione(dac.getDesFunzione());
		dto.setFlgCalccontr(dac.getFlgCalccontr());
		dto.setFlgCalctass(dac.getFlgCalctass());
		dto.setFlgCalclordo(dac.getFlgCalclordo());
		// This runs after every field is set, so it works on the fully filled DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	/**
	 * For {a, null, b} the result is {A, null, B}. Length and order are kept, and a null element
	 * maps to null through the single-record toDTO.
	 */
	@Override
	public GpxDTOFunzcalc[] toDTO(GpxDACFunzcalc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFunzcalc[] tmp = new GpxDTOFunzcalc[dacs.length];
		// This is called with the still-empty target and the whole input before the loop, so
		// whatever it loads is ready for every toCdtDTOUserLog call inside toDTO. An empty input
		// still reaches this call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFunzcalc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOFunzcalc> toDTO(List<GpxDACFunzcalc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The capacity is preset to the input size, and add fills the list in iteration order.
		List<GpxDTOFunzcalc> tmp = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACFunzcalc item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	/**
	 * Array in, list out. Each element takes the same path and gets the same batch preload as in
	 * the other DTO collection methods.
	 */
	@Override
	public List<GpxDTOFunzcalc> toDTOList(GpxDACFunzcalc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFunzcalc> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACFunzcalc item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	/**
	 * List in, array out. The array index advances in the list's iteration order.
	 */
	@Override
	public GpxDTOFunzcalc[] toDTOArray(List<GpxDACFunzcalc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFunzcalc[] tmp = new GpxDTOFunzcalc[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFunzcalc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. Unlike toDTO, this method has no proxy check and no batch preload.
	 */
	@Override
	public GpxDACFunzcalc toDAC(GpxDTOFunzcalc dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACFunzcalc d = new GpxDACFunzcalc();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// cdtMapper.resolve turns the DTO's user log objects back into Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodFunzione(dto.getCodFunzione());
		d.setDesFunzione(dto.getDesFunzione());
		d.setFlgCalccontr(dto.getFlgCalccontr());
		d.setFlgCalctass(dto.getFlgCalctass());
		d.setFlgCalclordo(dto.getFlgCalclordo());
		// This is called last, after countUpd has been copied verbatim, so whatever it sets on the
		// DAC is not overwritten by the plain copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Each element goes through toDAC, so a null DTO leaves a null at the same index.
	 */
	@Override
	public GpxDACFunzcalc[] toDAC(GpxDTOFunzcalc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFunzcalc[] tmp = new GpxDACFunzcalc[dtos.length];
		int i = 0;
		for (GpxDTOFunzcalc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Each element takes the same path as in the array form and is added to a list sized to the
	 * input.
	 */
	@Override
	public List<GpxDACFunzcalc> toDAC(List<GpxDTOFunzcalc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFunzcalc> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOFunzcalc item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	/**
	 * Array in, list out, with the input order kept.
	 */
	@Override
	public List<GpxDACFunzcalc> toDACList(GpxDTOFunzcalc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFunzcalc> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOFunzcalc item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	/**
	 * List in, array out, with the input order kept.
	 */
	@Override
	public GpxDACFunzcalc[] toDACArray(List<GpxDTOFunzcalc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFunzcalc[] tmp = new GpxDACFunzcalc[dtos.size()];
		int i = 0;
		for (GpxDTOFunzcalc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes onto the caller's dac and returns that same object. With a null dto nothing is
	 * touched and null is returned. With a non-null dto and a null dac, the first setter throws
	 * NullPointerException.
	 */
	@Override
	public GpxDACFunzcalc copyFieldsFromDtoToDac(GpxDTOFunzcalc dto, GpxDACFunzcalc dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// The fields and their order match toDAC, including the final resolveCountUpd. Fields of
		// dac that are not set here keep their previous values.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodFunzione(dto.getCodFunzione());
		dac.setDesFunzione(dto.getDesFunzione());
		dac.setFlgCalccontr(dto.getFlgCalccontr());
		dac.setFlgCalctass(dto.getFlgCalctass());
		dac.setFlgCalclordo(dto.getFlgCalclordo());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
