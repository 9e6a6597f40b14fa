/*
 * Turns lists of KrnDACExport rows into KrnDTOExport objects and back, handing each element to a
 * protected single-item method. Toward the DTO, a batch first passes the still-empty result list
 * and the sources to cdtMapper.loadUserLogCache. Each item then either takes what resolveProxy
 * returns or is filled field by field: user ids become user-log objects, related rows go through
 * toCdtDTOPkLite and the voce goes through gpxVoceMapper. Toward the DAC, each item is written
 * into whatever cdtMapper.lookup returns, with resolveFakeProxy at the start and resolveCountUpd
 * at the end.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.KrnDTOExport;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACExport;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for KrnDACExport and KrnDTOExport, in the form of the generated ones: null in,
 * null out; lists keep their order.
 */
public class KrnExportMapperImpl extends KrnExportMapper
{

	/**
	 * Obtained from MapStruct's factory when this object is built, and used by every call. The
	 * static CdtMapper helpers are called on the class instead.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final GpxVoceMapper gpxVoceMapper = Mappers.getMapper(GpxVoceMapper.class);

	@Override
	public List<KrnDTOExport> toDTO(List<KrnDACExport> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<KrnDTOExport> list = new ArrayList<>(dacs.size());
		// Called once per batch, before any item is converted. Each per-item toDTO then asks
		// toCdtDTOUserLog for its two user ids.
		cdtMapper.loadUserLogCache(list, dacs);
		// Order and nulls are kept: [a, null, b] gives three entries, with the middle one null.
		for (KrnDACExport item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	protected KrnDTOExport toDTO(KrnDACExport dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		KrnDTOExport krnDTOExport = new KrnDTOExport();
		// A non-null answer is returned as is: the fresh DTO is dropped and no setter below runs.
		KrnDTOExport target = cdtMapper.resolveProxy(krnDTOExport, dac);
		if (target != null) {
			return target;
		}
		krnDTOExport.setCRUD(dac.getCRUD());
		krnDTOExport.setPkid(dac.getPkid());
		krnDTOExport.setDataIns(dac.getDataIns());
		krnDTOExport.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		krnDTOExport.setDataUpd(dac.getDataUpd());
		krnDTOExport.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		krnDTOExport.setCountUpd(dac.getCountUpd());
		krnDTOExport.setRaplav(CdtMapper.toCdtDTOPkLite(dac.getRaplav()));
		krnDTOExport.setVoce(gpxVoceMapper.toDTO(dac.getVoce()));
		krnDTOExport.setContratto(CdtMapper.toCdtDTOPkLite(dac.getContratto()));
		krnDTOExport.setElab(CdtMapper.toCdtDTOPkLite(dac.getElab()));
		krnDTOExport.setDtaInizio(dac.getDtaInizio());
		krnDTOExport.setDtaFine(dac.getDtaFine());
		krnDTOExport.setCodVoceext(dac.getCodVoceext());
		krnDTOExport.setQtaExport(dac.getQtaExport());
		krnDTOExport.setFlgExported(dac.getFlgExported());
		krnDTOExport.setCodErrore(dac.getCodErrore());
		krnDTOExport.setDesErrore(dac.getDesErrore());
		krnDTOExport.setCodGiornoUM(dac.getCodGiornoUM());
		// Runs after every setter, so it sees the finished DTO.
		CdtMapper.resolveToString(krnDTOExport, dac);
		return krnDTOExport;
	}

	@Override
	public List<KrnDACExport> toDAC(List<KrnDTOExport> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<KrnDACExport> list = new ArrayList<>(dtos.size());
		for (KrnDTOExport item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	protected KrnDACExport toDAC(KrnDTOExport dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// The DAC to fill comes from lookup, and every setter below writes into it.
		KrnDACExport d = cdtMapper.lookup(dto, KrnDACExport.class);
		// Runs before the copies, so any field it sets that is also copied below ends with the
		// DTO's value.
		cdtMapper.resolveFakeProxy(dto, d);
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setRaplav(cdtMapper.resolve(dto.getRaplav(), GpxDACRaplav.class));
		d.setVoce(gpxVoceMapper.toDAC(dto.getVoce()));
		d.setContratto(cdtMapper.resolve(dto.getContratto(), GpxDACContratto.class));
		d.setElab(cdtMapper.resolve(dto.getElab(), GpxDACElab.class));
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		d.setCodVoceext(dto.getCodVoceext());
		d.setQtaExport(dto.getQtaExport());
		d.setFlgExported(dto.getFlgExported());
		d.setCodErrore(dto.getCodErrore());
		d.setDesErrore(dto.getDesErrore());
		d.setCodGiornoUM(dto.getCodGiornoUM());
		// Runs after setCountUpd and every other copy, so nothing above overwrites what it sets.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}
}
