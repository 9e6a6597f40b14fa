/*
 * Converts records carrying messages, audit data, a code and a description between their
 * data-access and transfer forms. Batch variants over arrays and lists delegate element by element
 * to the single-item methods. Conversions toward the DTO check resolveProxy before copying and end
 * with resolveToString, while conversions toward the DAC end with resolveCountUpd.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtTipoDoc;
import it.saga.pubblici.personale.dac.GpxDACMtTipoDoc;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtTipoDoc and GpxDTOMtTipoDoc, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtTipoDocMapperImpl extends GpxMtTipoDocMapper
{

	/**
	 * Instance helper for the non-static CdtMapper calls, obtained from the MapStruct factory once
	 * per mapper instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns the resolveProxy result when it is non-null, skipping every copy. Otherwise it fills
	 * the fresh DTO and passes it to resolveToString.
	 */
	@Override
	public GpxDTOMtTipoDoc toDTO(GpxDACMtTipoDoc dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtTipoDoc gpxDTOMtTipoDoc = new GpxDTOMtTipoDoc();
		GpxDTOMtTipoDoc target = cdtMapper.resolveProxy(gpxDTOMtTipoDoc, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtTipoDoc.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtTipoDoc.setCRUD(dac.getCRUD());
		gpxDTOMtTipoDoc.setPkid(dac.getPkid());
		gpxDTOMtTipoDoc.setDataIns(dac.getDataIns());
		// The user ids become user-log objects here and are resolved back to Long in toDAC.
		gpxDTOMtTipoDoc.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtTipoDoc.setDataUpd(dac.getDataUpd());
		gpxDTOMtTipoDoc.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtTipoDoc.setCountUpd(dac.getCountUpd());
		gpxDTOMtTipoDoc.setCodTipoDoc(dac.getCodTipoDoc());
		gpxDTOMtTipoDoc.setDesTipoDoc(dac.getDesTipoDoc());
		CdtMapper.resolveToString(gpxDTOMtTipoDoc, dac);
		return gpxDTOMtTipoDoc;
	}

	/**
	 * Preloads the whole batch with loadUserLogCache before converting. Length and positions are
	 * kept, and null items map to null.
	 */
	@Override
	public GpxDTOMtTipoDoc[] toDTO(GpxDACMtTipoDoc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtTipoDoc[] tmp = new GpxDTOMtTipoDoc[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtTipoDoc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List variant: the preload is given the empty result list and the full source list.
	 */
	@Override
	public List<GpxDTOMtTipoDoc> toDTO(List<GpxDACMtTipoDoc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtTipoDoc> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtTipoDoc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtTipoDoc> toDTOList(GpxDACMtTipoDoc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtTipoDoc> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtTipoDoc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * The array is sized from the list before it is filled.
	 */
	@Override
	public GpxDTOMtTipoDoc[] toDTOArray(List<GpxDACMtTipoDoc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtTipoDoc[] tmp = new GpxDTOMtTipoDoc[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtTipoDoc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Always builds a new DAC for a non-null dto; there is no proxy check in this direction.
	 */
	@Override
	public GpxDACMtTipoDoc toDAC(GpxDTOMtTipoDoc dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtTipoDoc d = new GpxDACMtTipoDoc();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTipoDoc(dto.getCodTipoDoc());
		d.setDesTipoDoc(dto.getDesTipoDoc());
		// Called after all the setters, so whatever it writes onto d takes precedence over the
		// countUpd copied above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * DTO-to-DAC batches have no preload step; each slot holds toDAC of the matching element.
	 */
	@Override
	public GpxDACMtTipoDoc[] toDAC(GpxDTOMtTipoDoc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtTipoDoc[] tmp = new GpxDACMtTipoDoc[dtos.length];
		int i = 0;
		for (GpxDTOMtTipoDoc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtTipoDoc> toDAC(List<GpxDTOMtTipoDoc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtTipoDoc> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtTipoDoc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtTipoDoc> toDACList(GpxDTOMtTipoDoc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtTipoDoc> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtTipoDoc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtTipoDoc[] toDACArray(List<GpxDTOMtTipoDoc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtTipoDoc[] tmp = new GpxDACMtTipoDoc[dtos.size()];
		int i = 0;
		for (GpxDTOMtTipoDoc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Changes and returns the caller's dac rather than a new one. A null dto returns null with dac
	 * untouched; otherwise dac must be non-null. Keep its setters in step with toDAC.
	 */
	@Override
	public GpxDACMtTipoDoc copyFieldsFromDtoToDac(GpxDTOMtTipoDoc dto, GpxDACMtTipoDoc dac) throws WebException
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
		dac.setCodTipoDoc(dto.getCodTipoDoc());
		dac.setDesTipoDoc(dto.getDesTipoDoc());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
