/*
 * Converts GpxDACPagTipipag objects to GpxDTOPagTipipag and back, one object at a time or in
 * arrays and lists. Each batch method sizes its result to the input and hands every element to the
 * single-object toDTO or toDAC. A null element therefore comes out as null in the same position.
 * Only the DTO-bound batches call loadUserLogCache, once on the still-empty result, before the
 * loop. Audit user ids are stored on the DTO as whatever toCdtDTOUserLog returns, and on the DAC
 * as Long.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOPagTipipag;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACPagTipipag;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACPagTipipag and GpxDTOPagTipipag, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxPagTipipagMapperImpl extends GpxPagTipipagMapper
{
	/**
	 * Both helper mappers come from MapStruct's Mappers factory when this instance is built, not
	 * from injection. Every method below uses these same two references.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOPagTipipag toDTO(GpxDACPagTipipag dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOPagTipipag dto = new GpxDTOPagTipipag();
		// resolveProxy receives the fresh, empty DTO and the source. A non-null result is returned
		// as is, so neither the field copy nor resolveToString runs for it.
		GpxDTOPagTipipag target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		// User ids go through the instance mapper into the DTO user-log form; toDAC and
		// copyFieldsFromDtoToDac turn them back into Long through resolve.
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		dto.setCodTipipag(dac.getCodTipipag());
		dto.setDesTipipag(dac.getDesTipipag());
		dto.setFlgAttivo(dac.getFlgAttivo());
		// Runs after every field has been set, so it receives a fully populated DTO together with
		// its source.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOPagTipipag[] toDTO(GpxDACPagTipipag[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPagTipipag[] tmp = new GpxDTOPagTipipag[dacs.length];
		// Called once before any element is converted, while the array still holds only nulls, so
		// every per-item toDTO runs after it. Example: input [a, null, c] gives [toDTO(a), null,
		// toDTO(c)].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPagTipipag item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOPagTipipag> toDTO(List<GpxDACPagTipipag> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPagTipipag> tmp = new ArrayList<>(dacs.size());
		// At this point the list has its capacity set but size 0. Elements are appended in
		// iteration order.
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACPagTipipag item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOPagTipipag> toDTOList(GpxDACPagTipipag[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPagTipipag> tmp = new ArrayList<>(dacs.length);
		// Same batch order as the other DTO-bound methods: the cache call first, then one toDTO
		// per array element.
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACPagTipipag item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTOPagTipipag[] toDTOArray(List<GpxDACPagTipipag> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPagTipipag[] tmp = new GpxDTOPagTipipag[dacs.size()];
		// The index i advances once per element of the list. The result array therefore lines up
		// position for position with the list's iteration order.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPagTipipag item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPagTipipag toDAC(GpxDTOPagTipipag dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// There is no resolveProxy step here. Every non-null DTO produces a newly built DAC.
		GpxDACPagTipipag d = new GpxDACPagTipipag();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve with Long.class turns the DTO's user-log value back into the Long id that the
		// DAC holds.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTipipag(dto.getCodTipipag());
		d.setDesTipipag(dto.getDesTipipag());
		d.setFlgAttivo(dto.getFlgAttivo());
		// Called after countUpd has been copied, so it receives a DAC whose countUpd already
		// equals the DTO's.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACPagTipipag[] toDAC(GpxDTOPagTipipag[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DAC-bound batches skip loadUserLogCache; each element goes straight to toDAC, and null
		// elements stay null.
		GpxDACPagTipipag[] tmp = new GpxDACPagTipipag[dtos.length];
		int i = 0;
		for (GpxDTOPagTipipag item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACPagTipipag> toDAC(List<GpxDTOPagTipipag> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPagTipipag> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOPagTipipag item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACPagTipipag> toDACList(GpxDTOPagTipipag[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPagTipipag> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOPagTipipag item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACPagTipipag[] toDACArray(List<GpxDTOPagTipipag> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACPagTipipag[] tmp = new GpxDACPagTipipag[dtos.size()];
		int i = 0;
		for (GpxDTOPagTipipag item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPagTipipag copyFieldsFromDtoToDac(GpxDTOPagTipipag dto, GpxDACPagTipipag dac) throws WebException
	{
		// Returns null without touching dac when dto is null. A non-null dto requires a non-null
		// dac, or the first setter throws NullPointerException. The caller's dac is filled in
		// place and the same reference is returned.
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
		dac.setCodTipipag(dto.getCodTipipag());
		dac.setDesTipipag(dto.getDesTipipag());
		dac.setFlgAttivo(dto.getFlgAttivo());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

