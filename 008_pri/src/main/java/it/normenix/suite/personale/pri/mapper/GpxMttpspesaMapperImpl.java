/*
 * Converts GpxDACMttpspesa objects into GpxDTOMttpspesa objects and back, singly or in arrays and
 * lists. Each batch method returns null for a null container and otherwise calls the single-item
 * conversion per element in iteration order, keeping null elements in place. The DAC-to-DTO
 * batches first pass the empty result and the full source to cdtMapper.loadUserLogCache. On the
 * way out, two nested objects are expanded: the ente through gpxEnteAzMapper and the voce through
 * the local voceToDTO. On the way in, both are rebuilt through cdtMapper.resolve. The codes,
 * descriptions, flags, quantity and VAT percentage are copied as they are in both directions.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxEnteAzMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMttpspesa;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMttpspesa and GpxDTOMttpspesa, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMttpspesaMapperImpl extends GpxMttpspesaMapper
{

	/**
	 * From the MapStruct factory. It supplies the proxy check, the user conversions, the preload,
	 * the reverse resolution of voce, ente and users, and the final toString and countUpd steps.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container, out with toMsgDTOContainer and back with toMsgDacContainer.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Expands the ente into a full DTO. Unlike the sibling mappers, which send only a lite key for
	 * the ente, this one uses a complete conversion.
	 */
	private final GpxEnteAzMapper gpxEnteAzMapper = Mappers.getMapper(GpxEnteAzMapper.class);

	@Override
	public GpxDTOMttpspesa toDTO(GpxDACMttpspesa dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMttpspesa gpxDTOMttpspesa = new GpxDTOMttpspesa();
		// A non-null result from resolveProxy is returned directly, which skips every copy below,
		// including the nested voce and ente conversions.
		GpxDTOMttpspesa target = cdtMapper.resolveProxy(gpxDTOMttpspesa, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMttpspesa.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMttpspesa.setCRUD(dac.getCRUD());
		gpxDTOMttpspesa.setPkid(dac.getPkid());
		gpxDTOMttpspesa.setDataIns(dac.getDataIns());
		// User values go out through toCdtDTOUserLog and return as a Long via resolve in toDAC and
		// copyFieldsFromDtoToDac.
		gpxDTOMttpspesa.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMttpspesa.setDataUpd(dac.getDataUpd());
		gpxDTOMttpspesa.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMttpspesa.setCountUpd(dac.getCountUpd());
		gpxDTOMttpspesa.setCodTpSpesa(dac.getCodTpSpesa());
		gpxDTOMttpspesa.setDesTpSpesa(dac.getDesTpSpesa());
		gpxDTOMttpspesa.setDesTpSpesa2(dac.getDesTpSpesa2());
		gpxDTOMttpspesa.setDesTpSpesa3(dac.getDesTpSpesa3());
		gpxDTOMttpspesa.setCodSpesaCon(dac.getCodSpesaCon());
		gpxDTOMttpspesa.setCodUmTpspesa(dac.getCodUmTpspesa());
		gpxDTOMttpspesa.setCodAddebitoDip(dac.getCodAddebitoDip());
		// The flag fields are copied one-to-one, without any conversion, and toDAC copies them
		// back the same way.
		gpxDTOMttpspesa.setFlgSoggContrMaxDett(dac.getFlgSoggContrMaxDett());
		gpxDTOMttpspesa.setFlgSoggContrMax(dac.getFlgSoggContrMax());
		gpxDTOMttpspesa.setFlgImpUnitario(dac.getFlgImpUnitario());
		gpxDTOMttpspesa.setFlgCritAppl(dac.getFlgCritAppl());
		gpxDTOMttpspesa.setFlgRimborsabile(dac.getFlgRimborsabile());
		gpxDTOMttpspesa.setFlgProposta(dac.getFlgProposta());
		gpxDTOMttpspesa.setFlgNumImpDaFasce(dac.getFlgNumImpDaFasce());
		gpxDTOMttpspesa.setQtaOrdine(dac.getQtaOrdine());
		gpxDTOMttpspesa.setPercIva(dac.getPercIva());
		// The voce is expanded by the local voceToDTO rather than by a helper mapper, so it gets
		// only the fields that method sets.
		gpxDTOMttpspesa.setVoce(voceToDTO(dac.getVoce()));
		// In the reverse direction, the ente is not mapped back through this mapper but resolved
		// to a GpxDACEnteaz.
		gpxDTOMttpspesa.setEnte(gpxEnteAzMapper.toDTO(dac.getEnte()));
		// Runs after every field, including the nested voce and ente, has been set.
		CdtMapper.resolveToString(gpxDTOMttpspesa, dac);
		return gpxDTOMttpspesa;
	}

	@Override
	public GpxDTOMttpspesa[] toDTO(GpxDACMttpspesa[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMttpspesa[] tmp = new GpxDTOMttpspesa[dacs.length];
		// One preload call with the empty array and all sources, made before the first toDTO. With
		// dacs = {a, null}, tmp becomes {toDTO(a), null}.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMttpspesa item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOMttpspesa> toDTO(List<GpxDACMttpspesa> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Presized list, filled in the source's order, after the single preload call.
		List<GpxDTOMttpspesa> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMttpspesa item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMttpspesa> toDTOList(GpxDACMttpspesa[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Array input, list output; the preload comes first, then one toDTO per element.
		List<GpxDTOMttpspesa> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMttpspesa item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMttpspesa[] toDTOArray(List<GpxDACMttpspesa> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMttpspesa[] tmp = new GpxDTOMttpspesa[dacs.size()];
		// The array is sized from dacs.size() up front, and i tracks the position in iteration
		// order.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMttpspesa item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMttpspesa toDAC(GpxDTOMttpspesa dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Fresh DAC with no proxy check; each field below is always copied when dto is non-null.
		GpxDACMttpspesa d = new GpxDACMttpspesa();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTpSpesa(dto.getCodTpSpesa());
		d.setDesTpSpesa(dto.getDesTpSpesa());
		d.setDesTpSpesa2(dto.getDesTpSpesa2());
		d.setDesTpSpesa3(dto.getDesTpSpesa3());
		d.setCodSpesaCon(dto.getCodSpesaCon());
		d.setCodUmTpspesa(dto.getCodUmTpspesa());
		d.setCodAddebitoDip(dto.getCodAddebitoDip());
		d.setFlgSoggContrMaxDett(dto.getFlgSoggContrMaxDett());
		d.setFlgSoggContrMax(dto.getFlgSoggContrMax());
		d.setFlgImpUnitario(dto.getFlgImpUnitario());
		d.setFlgCritAppl(dto.getFlgCritAppl());
		d.setFlgRimborsabile(dto.getFlgRimborsabile());
		d.setFlgProposta(dto.getFlgProposta());
		d.setFlgNumImpDaFasce(dto.getFlgNumImpDaFasce());
		d.setQtaOrdine(dto.getQtaOrdine());
		d.setPercIva(dto.getPercIva());
		// Both nested objects are rebuilt from the DTO through cdtMapper.resolve with the target
		// DAC class, not through voceToDTO or gpxEnteAzMapper in reverse.
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		d.setEnte(cdtMapper.resolve(dto.getEnte(), GpxDACEnteaz.class));
		// Last step, placed after countUpd has been copied, so the plain copy cannot overwrite its
		// effect on d.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACMttpspesa[] toDAC(GpxDTOMttpspesa[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No preload call in the DTO-to-DAC batches; each element goes through toDAC.
		GpxDACMttpspesa[] tmp = new GpxDACMttpspesa[dtos.length];
		int i = 0;
		for (GpxDTOMttpspesa item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMttpspesa> toDAC(List<GpxDTOMttpspesa> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// Presized list; the order follows the source list.
		List<GpxDACMttpspesa> list = new ArrayList<>(dtos.size());
		for (GpxDTOMttpspesa item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMttpspesa> toDACList(GpxDTOMttpspesa[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMttpspesa> list = new ArrayList<>(dtos.length);
		for (GpxDTOMttpspesa item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMttpspesa[] toDACArray(List<GpxDTOMttpspesa> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMttpspesa[] tmp = new GpxDACMttpspesa[dtos.size()];
		int i = 0;
		for (GpxDTOMttpspesa item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACMttpspesa copyFieldsFromDtoToDac(GpxDTOMttpspesa dto, GpxDACMttpspesa dac) throws WebException
	{
		// A null dto returns null without touching dac. For a non-null dto, dac must be non-null,
		// because setters are called on it right away. It sets the same fields as toDAC on the
		// caller's object and returns it.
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
		dac.setCodTpSpesa(dto.getCodTpSpesa());
		dac.setDesTpSpesa(dto.getDesTpSpesa());
		dac.setDesTpSpesa2(dto.getDesTpSpesa2());
		dac.setDesTpSpesa3(dto.getDesTpSpesa3());
		dac.setCodSpesaCon(dto.getCodSpesaCon());
		dac.setCodUmTpspesa(dto.getCodUmTpspesa());
		dac.setCodAddebitoDip(dto.getCodAddebitoDip());
		dac.setFlgSoggContrMaxDett(dto.getFlgSoggContrMaxDett());
		dac.setFlgSoggContrMax(dto.getFlgSoggContrMax());
		dac.setFlgImpUnitario(dto.getFlgImpUnitario());
		dac.setFlgCritAppl(dto.getFlgCritAppl());
		dac.setFlgRimborsabile(dto.getFlgRimborsabile());
		dac.setFlgProposta(dto.getFlgProposta());
		dac.setFlgNumImpDaFasce(dto.getFlgNumImpDaFasce());
		dac.setQtaOrdine(dto.getQtaOrdine());
		dac.setPercIva(dto.getPercIva());
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		dac.setEnte(cdtMapper.resolve(dto.getEnte(), GpxDACEnteaz.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

	/**
	 * Builds a reduced voce DTO with no proxy check. It copies CRUD, pkid, countUpd, number, the
	 * three descriptions, codAssegnaz and tpgrpvoxpers as a lite key. Messages, insert and update
	 * dates and users are not set, and resolveToString runs last. Null in gives null out.
	 */
	protected GpxDTOVoce voceToDTO(GpxDACVoce voce) throws WebException
	{
		if (voce == null) {
			return null;
		}
		GpxDTOVoce gpxDTOVoce = new GpxDTOVoce();
		gpxDTOVoce.setCRUD(voce.getCRUD());
		gpxDTOVoce.setPkid(voce.getPkid());
		gpxDTOVoce.setCountUpd(voce.getCountUpd());
		gpxDTOVoce.setNumVoce(voce.getNumVoce());
		gpxDTOVoce.setDesVoce(voce.getDesVoce());
		gpxDTOVoce.setDesVoce2(voce.getDesVoce2());
		gpxDTOVoce.setDesVoce3(voce.getDesVoce3());
		gpxDTOVoce.setCodAssegnaz(voce.getCodAssegnaz());
		gpxDTOVoce.setTpgrpvoxpers(CdtMapper.toCdtDTOPkLite(voce.getTpgrpvoxpers()));
		CdtMapper.resolveToString(gpxDTOVoce, voce);
		return gpxDTOVoce;
	}
}
