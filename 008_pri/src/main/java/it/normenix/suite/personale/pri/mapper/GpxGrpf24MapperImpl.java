/*
 * Converts GpxDACGrpf24 records to GpxDTOGrpf24 and back, one at a time or in arrays and lists.
 * Each collection method null-checks its container and then hands every element to the
 * single-record toDTO or toDAC, so the per-record rules sit in those two methods and in
 * copyFieldsFromDtoToDac. The DTO direction uses cdtMapper for the proxy check, the user-log audit
 * fields and a final toString step. The DAC direction resolves references back through
 * cdtMapper.resolve and ends with CdtMapper.resolveCountUpd. Only the four DTO-direction
 * collection methods prepare the user-log cache before their loop.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOGrpf24;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACGrpf24;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACGrpf24 and GpxDTOGrpf24, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxGrpf24MapperImpl extends GpxGrpf24Mapper
{

	/**
	 * Obtained from MapStruct's factory when this mapper is built, not injected. The instance
	 * calls (resolveProxy, toCdtDTOUserLog, resolve, loadUserLogCache) go through this field,
	 * while the pk-lite, toString and countUpd helpers are called statically on the class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Carries the message container across: toMsgDTOContainer on the way out, toMsgDacContainer on
	 * the way back.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOGrpf24 toDTO(GpxDACGrpf24 dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOGrpf24 gpxDTOGrpf24 = new GpxDTOGrpf24();
		// A non-null result from resolveProxy replaces the whole mapping and is returned as it is.
		// The copies below therefore only shape DTOs that resolveProxy declined.
		GpxDTOGrpf24 target = cdtMapper.resolveProxy(gpxDTOGrpf24, dac);
		if (target != null) {
			return target;
		}
		gpxDTOGrpf24.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOGrpf24.setCRUD(dac.getCRUD());
		gpxDTOGrpf24.setPkid(dac.getPkid());
		gpxDTOGrpf24.setDataIns(dac.getDataIns());
		// The audit user ids go through the cdtMapper instance to become user-log DTOs, unlike
		// enteaz, which shrinks to a pk-lite DTO through the static helper. toDAC turns them back
		// with resolve(..., Long.class).
		gpxDTOGrpf24.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOGrpf24.setDataUpd(dac.getDataUpd());
		gpxDTOGrpf24.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOGrpf24.setCountUpd(dac.getCountUpd());
		gpxDTOGrpf24.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOGrpf24.setFlgElab(dac.getFlgElab());
		gpxDTOGrpf24.setCodTpelab(dac.getCodTpelab());
		gpxDTOGrpf24.setCodSezioni(dac.getCodSezioni());
		gpxDTOGrpf24.setDesGrpf24(dac.getDesGrpf24());
		gpxDTOGrpf24.setCodGrpf24(dac.getCodGrpf24());
		// Runs after every setter, so it sees the finished DTO rather than half-filled fields.
		CdtMapper.resolveToString(gpxDTOGrpf24, dac);
		return gpxDTOGrpf24;
	}

	/**
	 * The result is allocated at full length first, so loadUserLogCache receives an array of nulls
	 * together with all the sources before any element is mapped. The separate counter keeps each
	 * output index equal to its input index. For example, [a, null, c] gives [toDTO(a), null,
	 * toDTO(c)], because toDTO returns null for a null element. An empty array gives an empty
	 * array, not null.
	 */
	@Override
	public GpxDTOGrpf24[] toDTO(GpxDACGrpf24[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrpf24[] tmp = new GpxDTOGrpf24[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpf24 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Works like the array form. The list is pre-sized by capacity only, so it is still empty when
	 * passed to loadUserLogCache, and add appends in iteration order.
	 */
	@Override
	public List<GpxDTOGrpf24> toDTO(List<GpxDACGrpf24> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrpf24> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpf24 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same cache-then-loop order as the other DTO-direction methods.
	 */
	@Override
	public List<GpxDTOGrpf24> toDTOList(GpxDACGrpf24[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGrpf24> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGrpf24 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. The array length is fixed from dacs.size() and the array is filled by
	 * position.
	 */
	@Override
	public GpxDTOGrpf24[] toDTOArray(List<GpxDACGrpf24> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGrpf24[] tmp = new GpxDTOGrpf24[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGrpf24 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC. The user ids come back as Long and enteaz as a GpxDACEnteaz, both through
	 * cdtMapper.resolve; the other fields copy straight across. resolveCountUpd runs last, after
	 * countUpd has been copied from the DTO, so it sees both objects complete.
	 */
	@Override
	public GpxDACGrpf24 toDAC(GpxDTOGrpf24 dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACGrpf24 d = new GpxDACGrpf24();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setFlgElab(dto.getFlgElab());
		d.setCodTpelab(dto.getCodTpelab());
		d.setCodSezioni(dto.getCodSezioni());
		d.setDesGrpf24(dto.getDesGrpf24());
		d.setCodGrpf24(dto.getCodGrpf24());
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * This direction has no cache step. A null element maps to a null slot at the same position.
	 */
	@Override
	public GpxDACGrpf24[] toDAC(GpxDTOGrpf24[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpf24[] tmp = new GpxDACGrpf24[dtos.length];
		int i = 0;
		for (GpxDTOGrpf24 item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the loop above. An empty list yields an empty list.
	 */
	@Override
	public List<GpxDACGrpf24> toDAC(List<GpxDTOGrpf24> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpf24> list = new ArrayList<>(dtos.size());
		for (GpxDTOGrpf24 item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACGrpf24> toDACList(GpxDTOGrpf24[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGrpf24> list = new ArrayList<>(dtos.length);
		for (GpxDTOGrpf24 item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACGrpf24[] toDACArray(List<GpxDTOGrpf24> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGrpf24[] tmp = new GpxDACGrpf24[dtos.size()];
		int i = 0;
		for (GpxDTOGrpf24 item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Applies the same mapping as toDAC but writes into the caller's dac and returns that same
	 * object. dac must be non-null whenever dto is, because the first setter dereferences it. When
	 * dto is null, null is returned and dac is left as it was.
	 */
	@Override
	public GpxDACGrpf24 copyFieldsFromDtoToDac(GpxDTOGrpf24 dto, GpxDACGrpf24 dac) throws WebException
	{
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
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setFlgElab(dto.getFlgElab());
		dac.setCodTpelab(dto.getCodTpelab());
		dac.setCodSezioni(dto.getCodSezioni());
		dac.setDesGrpf24(dto.getDesGrpf24());
		dac.setCodGrpf24(dto.getCodGrpf24());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

