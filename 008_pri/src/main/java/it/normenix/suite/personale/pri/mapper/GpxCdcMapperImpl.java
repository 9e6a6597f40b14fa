/*
 * Converts GpxDACCdc records to GpxDTOCdc and back, for single items, arrays and lists. Besides
 * the audit fields and five plain code and description values, it carries two relations: Enteaz
 * and FinCdc. On the DTO side each relation becomes a lite key through the static
 * CdtMapper.toCdtDTOPkLite. On the way back, cdtMapper.resolve turns it into a GpxDACEnteaz or a
 * FinDACCentriCosto. Collection methods keep length, order and null slots. Only the DTO-bound
 * collections call loadUserLogCache, once, before converting any element.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCdc;
import it.saga.pubblici.finanziaria.FinDACCentriCosto;
import it.saga.pubblici.personale.dac.GpxDACCdc;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCdc and GpxDTOCdc, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCdcMapperImpl extends GpxCdcMapper
{

	/**
	 * Used for proxy resolution, audit users, the batch loader, and resolving both relations back
	 * to DACs.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCdc toDTO(GpxDACCdc dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCdc gpxDTOCdc = new GpxDTOCdc();
		// When this returns an object, the caller receives it directly. The field and relation
		// copies and resolveToString are skipped.
		GpxDTOCdc target = cdtMapper.resolveProxy(gpxDTOCdc, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCdc.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCdc.setCRUD(dac.getCRUD());
		gpxDTOCdc.setPkid(dac.getPkid());
		gpxDTOCdc.setDataIns(dac.getDataIns());
		gpxDTOCdc.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCdc.setDataUpd(dac.getDataUpd());
		gpxDTOCdc.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCdc.setCountUpd(dac.getCountUpd());
		gpxDTOCdc.setCodExt(dac.getCodExt());
		gpxDTOCdc.setDesCdc3(dac.getDesCdc3());
		gpxDTOCdc.setDesCdc2(dac.getDesCdc2());
		gpxDTOCdc.setDesCdc(dac.getDesCdc());
		gpxDTOCdc.setCodCdc(dac.getCodCdc());
		// Both relations are reduced to lite keys by a static helper, so this step needs no
		// instance state.
		gpxDTOCdc.setEnteaz(CdtMapper.toCdtDTOPkLite(dac.getEnteaz()));
		gpxDTOCdc.setFinCdc(CdtMapper.toCdtDTOPkLite(dac.getFinCdc()));
		// Runs after both relations and all plain fields have been set.
		CdtMapper.resolveToString(gpxDTOCdc, dac);
		return gpxDTOCdc;
	}

	@Override
	public GpxDTOCdc[] toDTO(GpxDACCdc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCdc[] tmp = new GpxDTOCdc[dacs.length];
		// One call for the whole batch, made before the loop while the array is still all nulls.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// Index and element advance together. For example, [p, q] gives [toDTO(p), toDTO(q)] in
		// that order.
		int i = 0;
		for (GpxDACCdc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCdc> toDTO(List<GpxDACCdc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCdc> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCdc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCdc> toDTOList(GpxDACCdc[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCdc> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCdc item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCdc[] toDTOArray(List<GpxDACCdc> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCdc[] tmp = new GpxDTOCdc[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCdc item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCdc toDAC(GpxDTOCdc dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// No proxy check in this direction. A new DAC is built for every non-null DTO.
		GpxDACCdc d = new GpxDACCdc();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodExt(dto.getCodExt());
		d.setDesCdc3(dto.getDesCdc3());
		d.setDesCdc2(dto.getDesCdc2());
		d.setDesCdc(dto.getDesCdc());
		d.setCodCdc(dto.getCodCdc());
		// Each relation is looked up by its target DAC class: GpxDACEnteaz here, and
		// FinDACCentriCosto on the next line.
		d.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		d.setFinCdc(cdtMapper.resolve(dto.getFinCdc(), FinDACCentriCosto.class));
		// Comes after setCountUpd, so any count it writes replaces the one just copied.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCdc[] toDAC(GpxDTOCdc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No batch loader for DAC-bound collections. Each slot is simply toDAC of the matching
		// input.
		GpxDACCdc[] tmp = new GpxDACCdc[dtos.length];
		int i = 0;
		for (GpxDTOCdc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCdc> toDAC(List<GpxDTOCdc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCdc> list = new ArrayList<>(dtos.size());
		for (GpxDTOCdc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCdc> toDACList(GpxDTOCdc[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCdc> list = new ArrayList<>(dtos.length);
		for (GpxDTOCdc item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCdc[] toDACArray(List<GpxDTOCdc> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCdc[] tmp = new GpxDACCdc[dtos.size()];
		int i = 0;
		for (GpxDTOCdc item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCdc copyFieldsFromDtoToDac(GpxDTOCdc dto, GpxDACCdc dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Overwrites the given dac in place. A non-null dto needs a non-null dac, because this
		// setter is called on it directly.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCodExt(dto.getCodExt());
		dac.setDesCdc3(dto.getDesCdc3());
		dac.setDesCdc2(dto.getDesCdc2());
		dac.setDesCdc(dto.getDesCdc());
		dac.setCodCdc(dto.getCodCdc());
		// Replaces both relations on the existing DAC with freshly resolved ones, including when
		// the DTO holds null for them.
		dac.setEnteaz(cdtMapper.resolve(dto.getEnteaz(), GpxDACEnteaz.class));
		dac.setFinCdc(cdtMapper.resolve(dto.getFinCdc(), FinDACCentriCosto.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
