/*
 * Converts the records held by GpxDACCftppart to and from GpxDTOCftppart, one at a time or as
 * arrays and lists. The collection methods only loop, passing each element to the single-object
 * toDTO or toDAC. A null element therefore gives a null at the same position, and an empty input
 * gives an empty result. The DAC-to-DTO collections first call cdtMapper.loadUserLogCache with the
 * whole input. CdtMapper and MsgMessagesMapper sit in fields that every method of an instance
 * shares.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCftppart;
import it.saga.pubblici.personale.dac.GpxDACCftppart;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCftppart and GpxDTOCftppart, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCftppartMapperImpl extends GpxCftppartMapper
{

	/**
	 * Taken from MapStruct's Mappers factory when the object is built. It is used for the proxy
	 * check, for converting user ids and for the update counter.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Used both ways for the messages container.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCftppart toDTO(GpxDACCftppart dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCftppart gpxDTOCftppart = new GpxDTOCftppart();
		// A non-null result from resolveProxy is returned in place of the new DTO, and no field is
		// copied. Only a null result lets the mapping below run.
		GpxDTOCftppart target = cdtMapper.resolveProxy(gpxDTOCftppart, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCftppart.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCftppart.setCRUD(dac.getCRUD());
		gpxDTOCftppart.setPkid(dac.getPkid());
		gpxDTOCftppart.setDataIns(dac.getDataIns());
		// Insert and update user ids pass through toCdtDTOUserLog. In the other direction, resolve
		// with Long.class gives back a plain id.
		gpxDTOCftppart.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCftppart.setDataUpd(dac.getDataUpd());
		gpxDTOCftppart.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCftppart.setCountUpd(dac.getCountUpd());
		gpxDTOCftppart.setDesTppart(dac.getDesTppart());
		gpxDTOCftppart.setCodTppart(dac.getCodTppart());
		// Called last, once codTppart and desTppart are set.
		CdtMapper.resolveToString(gpxDTOCftppart, dac);
		return gpxDTOCftppart;
	}

	@Override
	public GpxDTOCftppart[] toDTO(GpxDACCftppart[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCftppart[] tmp = new GpxDTOCftppart[dacs.length];
		// One call over the empty target array and every source, before the loop, so it comes
		// before all of the per-element toDTO calls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// The index advances by hand beside the for-each, so tmp[i] matches dacs[i]. For two
		// sources the slots filled are 0 then 1.
		for (GpxDACCftppart item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCftppart> toDTO(List<GpxDACCftppart> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCftppart> list = new ArrayList<>(dacs.size());
		// Called before any element is added, just as in the array forms.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCftppart item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCftppart> toDTOList(GpxDACCftppart[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCftppart> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCftppart item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCftppart[] toDTOArray(List<GpxDACCftppart> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCftppart[] tmp = new GpxDTOCftppart[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCftppart item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCftppart toDAC(GpxDTOCftppart dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always a new instance; the DTO direction's proxy check has no counterpart here.
		GpxDACCftppart d = new GpxDACCftppart();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDesTppart(dto.getDesTppart());
		d.setCodTppart(dto.getCodTppart());
		// The final step, after the counter was copied field for field, so both objects carry it
		// when this runs.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCftppart[] toDAC(GpxDTOCftppart[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCftppart[] tmp = new GpxDACCftppart[dtos.length];
		int i = 0;
		// Null DTO elements become null DAC elements at the same index, because toDAC returns null
		// for null.
		for (GpxDTOCftppart item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCftppart> toDAC(List<GpxDTOCftppart> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCftppart> list = new ArrayList<>(dtos.size());
		for (GpxDTOCftppart item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCftppart> toDACList(GpxDTOCftppart[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCftppart> list = new ArrayList<>(dtos.length);
		for (GpxDTOCftppart item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCftppart[] toDACArray(List<GpxDTOCftppart> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCftppart[] tmp = new GpxDACCftppart[dtos.size()];
		int i = 0;
		for (GpxDTOCftppart item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills a DAC the caller already holds instead of creating one. A null dto returns null
	 * without touching dac. The dac must not be null when the dto is not, or the first setter
	 * throws NullPointerException.
	 */
	@Override
	public GpxDACCftppart copyFieldsFromDtoToDac(GpxDTOCftppart dto, GpxDACCftppart dac) throws WebException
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
		dac.setDesTppart(dto.getDesTppart());
		dac.setCodTppart(dto.getCodTppart());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
