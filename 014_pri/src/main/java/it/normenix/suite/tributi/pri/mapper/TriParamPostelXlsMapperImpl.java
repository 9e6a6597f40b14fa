/*
 * Converts TriDACParamPostelXls objects into TriDTOParamPostelXls objects and back, singly or in
 * arrays and lists. Alongside the audit fields and the plain values IdLettera, Contesto, Des,
 * AppPrefix and Cod, it converts the Lettera object through RepDocumentMapper in both directions.
 * Batch methods return null for null input and keep length, order and null elements. Only the
 * DTO-side batches call loadUserLogCache before the loop. Single toDTO returns a proxy result from
 * cdtMapper when there is one. toDAC and copyFieldsFromDtoToDac end with
 * CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOParamPostelXls;
import it.saga.pubblici.tributi.export.TriDACParamPostelXls;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACParamPostelXls and TriDTOParamPostelXls, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriParamPostelXlsMapperImpl extends TriParamPostelXlsMapper
{

	/**
	 * Three helpers obtained through MapStruct's Mappers.getMapper for each instance. cdtMapper
	 * handles proxy, user-log, resolve and cache calls, and msgMessagesMapper converts the message
	 * containers.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Used only for Lettera, in toDTO, toDAC and copyFieldsFromDtoToDac.
	 */
	private final RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);

	/**
	 * A null dac gives null. Otherwise the result is the proxy result or a full copy.
	 */
	@Override
	public TriDTOParamPostelXls toDTO(TriDACParamPostelXls dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOParamPostelXls triDTOParamPostelXls = new TriDTOParamPostelXls();
		// A non-null proxy result is returned as it is. Then Lettera is not converted and
		// resolveToString is not run, because both sit below this return.
		TriDTOParamPostelXls target = cdtMapper.resolveProxy(triDTOParamPostelXls, dac);
		if (target != null) {
			return target;
		}
		triDTOParamPostelXls.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOParamPostelXls.setCRUD(dac.getCRUD());
		triDTOParamPostelXls.setPkid(dac.getPkid());
		triDTOParamPostelXls.setDataIns(dac.getDataIns());
		// The two audit user ids go through cdtMapper.toCdtDTOUserLog. The dates are plain copies.
		triDTOParamPostelXls.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOParamPostelXls.setDataUpd(dac.getDataUpd());
		triDTOParamPostelXls.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOParamPostelXls.setCountUpd(dac.getCountUpd());
		// IdLettera is copied as a plain value, apart from the Lettera object converted below.
		// This mapper does nothing to keep them in step.
		triDTOParamPostelXls.setIdLettera(dac.getIdLettera());
		triDTOParamPostelXls.setContesto(dac.getContesto());
		triDTOParamPostelXls.setDes(dac.getDes());
		triDTOParamPostelXls.setAppPrefix(dac.getAppPrefix());
		triDTOParamPostelXls.setCod(dac.getCod());
		// Lettera is the only field delegated to RepDocumentMapper, so any rule for the document
		// comes from that mapper.
		triDTOParamPostelXls.setLettera(repDocumentMapper.toDTO(dac.getLettera()));
		// Called after Lettera and every other field are set.
		CdtMapper.resolveToString(triDTOParamPostelXls, dac);
		return triDTOParamPostelXls;
	}

	/**
	 * Example: {a, null, b} gives toDTO(a), null, toDTO(b) at indices 0 to 2. An empty array stays
	 * empty.
	 */
	@Override
	public TriDTOParamPostelXls[] toDTO(TriDACParamPostelXls[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOParamPostelXls[] tmp = new TriDTOParamPostelXls[dacs.length];
		// One call per batch with the empty target and the full source, made before the loop.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACParamPostelXls item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form. The presized ArrayList is filled by add in source order.
	 */
	@Override
	public List<TriDTOParamPostelXls> toDTO(List<TriDACParamPostelXls> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOParamPostelXls> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACParamPostelXls item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out. loadUserLogCache receives the new list.
	 */
	@Override
	public List<TriDTOParamPostelXls> toDTOList(TriDACParamPostelXls[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOParamPostelXls> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACParamPostelXls item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The size is taken once from dacs.size() before iterating.
	 */
	@Override
	public TriDTOParamPostelXls[] toDTOArray(List<TriDACParamPostelXls> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOParamPostelXls[] tmp = new TriDTOParamPostelXls[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACParamPostelXls item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * A null dto gives null, and otherwise a new DAC. There is no proxy step in this direction.
	 */
	@Override
	public TriDACParamPostelXls toDAC(TriDTOParamPostelXls dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACParamPostelXls d = new TriDACParamPostelXls();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// cdtMapper.resolve gets back Long ids from the user-log values, the counterpart of
		// toCdtDTOUserLog.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// IdLettera and Lettera are filled separately from the DTO, so a mismatch there carries
		// over to the DAC.
		d.setIdLettera(dto.getIdLettera());
		d.setContesto(dto.getContesto());
		d.setDes(dto.getDes());
		d.setAppPrefix(dto.getAppPrefix());
		d.setCod(dto.getCod());
		// The document goes back through RepDocumentMapper.toDAC, mirroring its toDTO call.
		d.setLettera(repDocumentMapper.toDAC(dto.getLettera()));
		// Last step, so the plain CountUpd copy above cannot overwrite its result.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Each element goes through toDAC, and nulls keep their index.
	 */
	@Override
	public TriDACParamPostelXls[] toDAC(TriDTOParamPostelXls[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACParamPostelXls[] tmp = new TriDACParamPostelXls[dtos.length];
		int i = 0;
		for (TriDTOParamPostelXls item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Presized list, appended in iteration order.
	 */
	@Override
	public List<TriDACParamPostelXls> toDAC(List<TriDTOParamPostelXls> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACParamPostelXls> list = new ArrayList<>(dtos.size());
		for (TriDTOParamPostelXls item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same per-element rules.
	 */
	@Override
	public List<TriDACParamPostelXls> toDACList(TriDTOParamPostelXls[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACParamPostelXls> list = new ArrayList<>(dtos.length);
		for (TriDTOParamPostelXls item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List in, array out, sized from dtos.size() before the loop.
	 */
	@Override
	public TriDACParamPostelXls[] toDACArray(List<TriDTOParamPostelXls> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACParamPostelXls[] tmp = new TriDACParamPostelXls[dtos.size()];
		int i = 0;
		for (TriDTOParamPostelXls item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same field set as toDAC, written into the supplied dac. The result is that same instance,
	 * not a copy.
	 */
	@Override
	public TriDACParamPostelXls copyFieldsFromDtoToDac(TriDTOParamPostelXls dto, TriDACParamPostelXls dac) throws WebException
	{
		// A null dto leaves dac unchanged and returns null. A non-null dto with a null dac fails
		// with NullPointerException at the first setter.
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setIdLettera(dto.getIdLettera());
		dac.setContesto(dto.getContesto());
		dac.setDes(dto.getDes());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setCod(dto.getCod());
		dac.setLettera(repDocumentMapper.toDAC(dto.getLettera()));
		// Same closing call as toDAC, so reused and new DACs end alike.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
