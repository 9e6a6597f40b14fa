/*
 * Converts GpxDACCffiltri objects to GpxDTOCffiltri objects and back, alone or in arrays and
 * lists. Besides the audit fields and codTipo, the record holds four references to other records:
 * two GpxDACCfcorso values, one GpxDACTprlav and one GpxDACMetaval. Going out, each reference
 * becomes a static CdtMapper.toCdtDTOPkLite value; coming back, cdtMapper.resolve rebuilds it with
 * the DAC class given at each call. Batch methods map element by element through the single-object
 * methods, and only the DAC-to-DTO batches call loadUserLogCache first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCffiltri;
import it.saga.pubblici.personale.dac.GpxDACCfcorso;
import it.saga.pubblici.personale.dac.GpxDACCffiltri;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.dac.GpxDACTprlav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCffiltri and GpxDTOCffiltri, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCffiltriMapperImpl extends GpxCffiltriMapper
{

	/**
	 * Obtained from MapStruct's Mappers.getMapper when the instance is created and used by every
	 * conversion.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCffiltri toDTO(GpxDACCffiltri dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCffiltri gpxDTOCffiltri = new GpxDTOCffiltri();
		// The empty DTO is offered to resolveProxy first; a non-null result ends the method there,
		// and none of the four references is mapped.
		GpxDTOCffiltri target = cdtMapper.resolveProxy(gpxDTOCffiltri, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCffiltri.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCffiltri.setCRUD(dac.getCRUD());
		gpxDTOCffiltri.setPkid(dac.getPkid());
		gpxDTOCffiltri.setDataIns(dac.getDataIns());
		gpxDTOCffiltri.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCffiltri.setDataUpd(dac.getDataUpd());
		gpxDTOCffiltri.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCffiltri.setCountUpd(dac.getCountUpd());
		// All four references use the same static PkLite conversion, whatever record type each one
		// points to.
		gpxDTOCffiltri.setCfcorso(CdtMapper.toCdtDTOPkLite(dac.getCfcorso()));
		gpxDTOCffiltri.setCodTipo(dac.getCodTipo());
		gpxDTOCffiltri.setTprlav(CdtMapper.toCdtDTOPkLite(dac.getTprlav()));
		gpxDTOCffiltri.setMetavalFiltro(CdtMapper.toCdtDTOPkLite(dac.getMetavalFiltro()));
		gpxDTOCffiltri.setCfcorsoFiltro(CdtMapper.toCdtDTOPkLite(dac.getCfcorsoFiltro()));
		// Called only once the DTO is fully populated.
		CdtMapper.resolveToString(gpxDTOCffiltri, dac);
		return gpxDTOCffiltri;
	}

	@Override
	public GpxDTOCffiltri[] toDTO(GpxDACCffiltri[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCffiltri[] tmp = new GpxDTOCffiltri[dacs.length];
		// The whole input and the empty array go to loadUserLogCache once, before the per-element
		// calls begin.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCffiltri item : dacs) {
			// The output slot i follows the input slot i, so order and any null entries are kept:
			// [a, null] maps to [dto(a), null].
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCffiltri> toDTO(List<GpxDACCffiltri> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCffiltri> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCffiltri item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCffiltri> toDTOList(GpxDACCffiltri[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCffiltri> list = new ArrayList<>(dacs.length);
		// One call per batch, before any element of the list is converted.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCffiltri item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCffiltri[] toDTOArray(List<GpxDACCffiltri> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCffiltri[] tmp = new GpxDTOCffiltri[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCffiltri item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCffiltri toDAC(GpxDTOCffiltri dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Each call builds a new DAC; copyFieldsFromDtoToDac is the variant that fills an existing
		// one.
		GpxDACCffiltri d = new GpxDACCffiltri();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// cfcorso and cfcorsoFiltro both resolve to GpxDACCfcorso, tprlav to GpxDACTprlav and
		// metavalFiltro to GpxDACMetaval; the class passed to resolve must match the setter's
		// type.
		d.setCfcorso(cdtMapper.resolve(dto.getCfcorso(), GpxDACCfcorso.class));
		d.setCodTipo(dto.getCodTipo());
		d.setTprlav(cdtMapper.resolve(dto.getTprlav(), GpxDACTprlav.class));
		d.setMetavalFiltro(cdtMapper.resolve(dto.getMetavalFiltro(), GpxDACMetaval.class));
		d.setCfcorsoFiltro(cdtMapper.resolve(dto.getCfcorsoFiltro(), GpxDACCfcorso.class));
		// Placed after setCountUpd, so any countUpd it writes replaces the copied value.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCffiltri[] toDAC(GpxDTOCffiltri[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// This direction has no loadUserLogCache step; each item goes straight to toDAC.
		GpxDACCffiltri[] tmp = new GpxDACCffiltri[dtos.length];
		int i = 0;
		for (GpxDTOCffiltri item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCffiltri> toDAC(List<GpxDTOCffiltri> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCffiltri> list = new ArrayList<>(dtos.size());
		for (GpxDTOCffiltri item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCffiltri> toDACList(GpxDTOCffiltri[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCffiltri> list = new ArrayList<>(dtos.length);
		for (GpxDTOCffiltri item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCffiltri[] toDACArray(List<GpxDTOCffiltri> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCffiltri[] tmp = new GpxDACCffiltri[dtos.size()];
		int i = 0;
		for (GpxDTOCffiltri item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCffiltri copyFieldsFromDtoToDac(GpxDTOCffiltri dto, GpxDACCffiltri dac) throws WebException
	{
		// A null dto returns null and does not touch dac; a non-null dto requires a non-null dac.
		if (dto == null) {
			return null;
		}
		// Same mapping as toDAC, including the four resolved references, but applied to the dac
		// passed in, which is returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCfcorso(cdtMapper.resolve(dto.getCfcorso(), GpxDACCfcorso.class));
		dac.setCodTipo(dto.getCodTipo());
		dac.setTprlav(cdtMapper.resolve(dto.getTprlav(), GpxDACTprlav.class));
		dac.setMetavalFiltro(cdtMapper.resolve(dto.getMetavalFiltro(), GpxDACMetaval.class));
		dac.setCfcorsoFiltro(cdtMapper.resolve(dto.getCfcorsoFiltro(), GpxDACCfcorso.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
