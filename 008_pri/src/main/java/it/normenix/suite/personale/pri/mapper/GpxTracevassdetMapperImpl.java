/*
 * Converts GpxDACTracevassdet records to GpxDTOTracevassdet and back, one at a time or in arrays
 * and lists. Besides the audit and message fields, it maps two codes and the giustif reference.
 * Giustif goes through the static CdtMapper.toCdtDTOPkLite and is turned back into a GpxDACGiustif
 * by cdtMapper.resolve. The collection methods size their result and delegate element by element
 * in input order, calling loadUserLogCache once before the loop only in the DTO direction. The DTO
 * path ends with CdtMapper.resolveToString, and the DAC paths end with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOTracevassdet;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACTracevassdet;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACTracevassdet and GpxDTOTracevassdet, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxTracevassdetMapperImpl extends GpxTracevassdetMapper
{

	/**
	 * Instance helper for proxies, user ids, the user-log cache and the DAC-side giustif
	 * reference; fetched from the MapStruct factory.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOTracevassdet toDTO(GpxDACTracevassdet dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOTracevassdet gpxDTOTracevassdet = new GpxDTOTracevassdet();
		// A non-null proxy result is returned unchanged and skips all copying, including the
		// giustif conversion and resolveToString.
		GpxDTOTracevassdet target = cdtMapper.resolveProxy(gpxDTOTracevassdet, dac);
		if (target != null) {
			return target;
		}
		gpxDTOTracevassdet.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOTracevassdet.setCRUD(dac.getCRUD());
		gpxDTOTracevassdet.setPkid(dac.getPkid());
		gpxDTOTracevassdet.setDataIns(dac.getDataIns());
		gpxDTOTracevassdet.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOTracevassdet.setDataUpd(dac.getDataUpd());
		gpxDTOTracevassdet.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOTracevassdet.setCountUpd(dac.getCountUpd());
		gpxDTOTracevassdet.setCodEvass(dac.getCodEvass());
		// A static call, so unlike the user ids it does not depend on the cdtMapper field. toDAC
		// and copyFieldsFromDtoToDac undo it with resolve and GpxDACGiustif.class.
		gpxDTOTracevassdet.setGiustif(CdtMapper.toCdtDTOPkLite(dac.getGiustif()));
		gpxDTOTracevassdet.setCodTpconv(dac.getCodTpconv());
		// Must stay after the last setter so it works on the finished DTO; any field it changes
		// would otherwise be overwritten.
		CdtMapper.resolveToString(gpxDTOTracevassdet, dac);
		return gpxDTOTracevassdet;
	}

	@Override
	public GpxDTOTracevassdet[] toDTO(GpxDACTracevassdet[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTracevassdet[] tmp = new GpxDTOTracevassdet[dacs.length];
		// Called once with the empty array before any toDTO, so its work is ready for every
		// element. A null element still yields a null slot.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTracevassdet item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOTracevassdet> toDTO(List<GpxDACTracevassdet> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTracevassdet> list = new ArrayList<>(dacs.size());
		// An empty source gives an empty list; only a null source gives null.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTracevassdet item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOTracevassdet> toDTOList(GpxDACTracevassdet[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOTracevassdet> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACTracevassdet item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOTracevassdet[] toDTOArray(List<GpxDACTracevassdet> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOTracevassdet[] tmp = new GpxDTOTracevassdet[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACTracevassdet item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTracevassdet toDAC(GpxDTOTracevassdet dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always a new DAC: no proxy check is made in this direction.
		GpxDACTracevassdet d = new GpxDACTracevassdet();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodEvass(dto.getCodEvass());
		// The class argument tells resolve which DAC type to produce from the DTO's giustif value.
		d.setGiustif(cdtMapper.resolve(dto.getGiustif(), GpxDACGiustif.class));
		d.setCodTpconv(dto.getCodTpconv());
		// Runs after countUpd has been copied, so anything it writes to the DAC is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACTracevassdet[] toDAC(GpxDTOTracevassdet[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No loadUserLogCache here. The result has the input's length and order, with null for
		// each null element.
		GpxDACTracevassdet[] tmp = new GpxDACTracevassdet[dtos.length];
		int i = 0;
		for (GpxDTOTracevassdet item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACTracevassdet> toDAC(List<GpxDTOTracevassdet> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTracevassdet> list = new ArrayList<>(dtos.size());
		for (GpxDTOTracevassdet item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACTracevassdet> toDACList(GpxDTOTracevassdet[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACTracevassdet> list = new ArrayList<>(dtos.length);
		for (GpxDTOTracevassdet item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACTracevassdet[] toDACArray(List<GpxDTOTracevassdet> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACTracevassdet[] tmp = new GpxDACTracevassdet[dtos.size()];
		int i = 0;
		for (GpxDTOTracevassdet item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACTracevassdet copyFieldsFromDtoToDac(GpxDTOTracevassdet dto, GpxDACTracevassdet dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// dac must be non-null when dto is not, or the first setter throws NullPointerException.
		// Every mapped field is overwritten, giustif included.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodEvass(dto.getCodEvass());
		dac.setGiustif(cdtMapper.resolve(dto.getGiustif(), GpxDACGiustif.class));
		dac.setCodTpconv(dto.getCodTpconv());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
