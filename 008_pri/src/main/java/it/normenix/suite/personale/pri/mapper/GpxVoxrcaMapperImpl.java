/*
 * Converts GpxDACVoxrca records to GpxDTOVoxrca and back, singly and in arrays and lists. Toward
 * the DTO, rca, raplav, voce, eventopers, debito and voceCom become light key references, and
 * audit user ids become user-log DTOs. Toward the DAC, cdtMapper.resolve turns each of them back
 * into an object of the class its setter expects. Quantities, dates, flags and the Vox, Dbvox,
 * VoxLiq, VoxRes and VoxDaLiq amounts are copied unchanged both ways. Collection methods map
 * element by element in input order, and only the DTO-bound ones call loadUserLogCache first.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxrca;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACVoxrca;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACRca;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACVoxrca and GpxDTOVoxrca, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxVoxrcaMapperImpl extends GpxVoxrcaMapper
{
	/**
	 * These come from MapStruct's factory when the instance is built; every related record passes
	 * through cdtMapper, so no other entity mapper is held.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVoxrca toDTO(GpxDACVoxrca dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVoxrca dto = new GpxDTOVoxrca();
		// A non-null result from resolveProxy is returned as it is and nothing below runs; only a
		// null result lets dto be filled from dac.
		GpxDTOVoxrca target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		// The (Object) cast binds each call to the toCdtDTOPkLite overload that takes Object,
		// whatever the getter's declared type.
		dto.setRca(CdtMapper.toCdtDTOPkLite((Object) dac.getRca()));
		dto.setRaplav(CdtMapper.toCdtDTOPkLite((Object) dac.getRaplav()));
		dto.setVoce(CdtMapper.toCdtDTOPkLite((Object) dac.getVoce()));
		dto.setQtaAnno(dac.getQtaAnno());
		dto.setQtaMese(dac.getQtaMese());
		dto.setDtaInizio(dac.getDtaInizio());
		dto.setDtaFine(dac.getDtaFine());
		dto.setQtaVox(dac.getQtaVox());
		dto.setImpDbvox(dac.getImpDbvox());
		dto.setImpVox(dac.getImpVox());
		dto.setEventopers(CdtMapper.toCdtDTOPkLite((Object) dac.getEventopers()));
		dto.setDebito(CdtMapper.toCdtDTOPkLite((Object) dac.getDebito()));
		dto.setQtaVoxLiq(dac.getQtaVoxLiq());
		dto.setImpVoxLiq(dac.getImpVoxLiq());
		dto.setImpVoxRes(dac.getImpVoxRes());
		dto.setImpVoxDaLiq(dac.getImpVoxDaLiq());
		// voceCom is a second item reference and is mapped the same way as voce.
		dto.setVoceCom(CdtMapper.toCdtDTOPkLite((Object) dac.getVoceCom()));
		dto.setSelezione(dac.getSelezione());
		dto.setFlgVoceQta(dac.getFlgVoceQta());
		dto.setDimensione(dac.getDimensione());
		// This call runs after every setter, so it gets the fully filled DTO together with dac.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public GpxDTOVoxrca[] toDTO(GpxDACVoxrca[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoxrca[] tmp = new GpxDTOVoxrca[dacs.length];
		// Called once, with the empty array and the whole input, before any element is mapped.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i advances once per element, so tmp[i] holds the mapping of dacs[i]; a null element
		// leaves null in its slot, and an empty input returns an empty array.
		int i = 0;
		for (GpxDACVoxrca item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVoxrca> toDTO(List<GpxDACVoxrca> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoxrca> tmp = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACVoxrca item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVoxrca> toDTOList(GpxDACVoxrca[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoxrca> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACVoxrca item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public GpxDTOVoxrca[] toDTOArray(List<GpxDACVoxrca> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoxrca[] tmp = new GpxDTOVoxrca[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoxrca item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoxrca toDAC(GpxDTOVoxrca dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACVoxrca d = new GpxDACVoxrca();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Audit user references go back to plain Long ids through cdtMapper.resolve.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// Each light reference resolves to the DAC class its setter expects; voceCom resolves to
		// GpxDACVoce, just as voce does.
		d.setRca(cdtMapper.resolve(dto.getRca(), GpxDACRca.class));
		d.setRaplav(cdtMapper.resolve(dto.getRaplav(), GpxDACRaplav.class));
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		d.setQtaAnno(dto.getQtaAnno());
		d.setQtaMese(dto.getQtaMese());
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		d.setQtaVox(dto.getQtaVox());
		d.setImpDbvox(dto.getImpDbvox());
		d.setImpVox(dto.getImpVox());
		d.setEventopers(cdtMapper.resolve(dto.getEventopers(), GpxDACEventopers.class));
		d.setDebito(cdtMapper.resolve(dto.getDebito(), GpxDACDebito.class));
		d.setQtaVoxLiq(dto.getQtaVoxLiq());
		d.setImpVoxLiq(dto.getImpVoxLiq());
		d.setImpVoxRes(dto.getImpVoxRes());
		d.setImpVoxDaLiq(dto.getImpVoxDaLiq());
		d.setVoceCom(cdtMapper.resolve(dto.getVoceCom(), GpxDACVoce.class));
		d.setSelezione(dto.getSelezione());
		d.setFlgVoceQta(dto.getFlgVoceQta());
		d.setDimensione(dto.getDimensione());
		// This call comes after the plain countUpd copy, so anything it sets on d is not
		// overwritten by the setters above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVoxrca[] toDAC(GpxDTOVoxrca[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-bound collection methods skip loadUserLogCache and only loop over toDAC.
		GpxDACVoxrca[] tmp = new GpxDACVoxrca[dtos.length];
		int i = 0;
		for (GpxDTOVoxrca item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVoxrca> toDAC(List<GpxDTOVoxrca> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoxrca> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOVoxrca item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACVoxrca> toDACList(GpxDTOVoxrca[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoxrca> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOVoxrca item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACVoxrca[] toDACArray(List<GpxDTOVoxrca> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVoxrca[] tmp = new GpxDACVoxrca[dtos.size()];
		int i = 0;
		for (GpxDTOVoxrca item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoxrca copyFieldsFromDtoToDac(GpxDTOVoxrca dto, GpxDACVoxrca dac) throws WebException
	{
		// A null dto returns null without touching dac; with a non-null dto, a null dac throws
		// NullPointerException at the first setter.
		if (dto == null) {
			return null;
		}
		// Every listed field is overwritten, nulls included, so a null in the DTO clears that DAC
		// field, and the same dac instance is returned.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setRca(cdtMapper.resolve(dto.getRca(), GpxDACRca.class));
		dac.setRaplav(cdtMapper.resolve(dto.getRaplav(), GpxDACRaplav.class));
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setQtaMese(dto.getQtaMese());
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		dac.setQtaVox(dto.getQtaVox());
		dac.setImpDbvox(dto.getImpDbvox());
		dac.setImpVox(dto.getImpVox());
		dac.setEventopers(cdtMapper.resolve(dto.getEventopers(), GpxDACEventopers.class));
		dac.setDebito(cdtMapper.resolve(dto.getDebito(), GpxDACDebito.class));
		dac.setQtaVoxLiq(dto.getQtaVoxLiq());
		dac.setImpVoxLiq(dto.getImpVoxLiq());
		dac.setImpVoxRes(dto.getImpVoxRes());
		dac.setImpVoxDaLiq(dto.getImpVoxDaLiq());
		dac.setVoceCom(cdtMapper.resolve(dto.getVoceCom(), GpxDACVoce.class));
		dac.setSelezione(dto.getSelezione());
		dac.setFlgVoceQta(dto.getFlgVoceQta());
		dac.setDimensione(dto.getDimensione());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

