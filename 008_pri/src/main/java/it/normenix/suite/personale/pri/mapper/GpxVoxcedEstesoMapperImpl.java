/*
 * Converts pay items between their persistence form and the extended view DTO, singly or in
 * batches. Towards the DTO every stored field is copied, and four display values are computed from
 * them: a year-and-month label and three column amounts, of which at most one is filled. Towards
 * the DAC only the stored fields go back; the computed values are not read, so codColonna and
 * impImpvox alone decide the amount and its kind. Each batch method calls the single-object method
 * once per element.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcedEsteso;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACDebito;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxced;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACVoxced and GpxDTOVoxcedEsteso, in the form of the generated ones: the pay item's year and month, and its amount in the column of its kind; null in, null out;
 * lists and arrays keep their order.
 */
public class GpxVoxcedEstesoMapperImpl extends GpxVoxcedEstesoMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVoxcedEsteso toDTO(GpxDACVoxced dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVoxcedEsteso gpxDTO = new GpxDTOVoxcedEsteso();
		// If resolveProxy returns an object, it is returned instead of the fresh DTO, and none of
		// the copies or derived values below are computed.
		GpxDTOVoxcedEsteso target = cdtMapper.resolveProxy(gpxDTO, dac);
		if (target != null) {
			return target;
		}
		gpxDTO.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTO.setCRUD(dac.getCRUD());
		gpxDTO.setPkid(dac.getPkid());
		gpxDTO.setDataIns(dac.getDataIns());
		gpxDTO.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTO.setDataUpd(dac.getDataUpd());
		gpxDTO.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTO.setCountUpd(dac.getCountUpd());
		// cedolino, voce and debito go through the static toCdtDTOPkLite.
		gpxDTO.setCedolino(CdtMapper.toCdtDTOPkLite(dac.getCedolino()));
		gpxDTO.setVoce(CdtMapper.toCdtDTOPkLite(dac.getVoce()));
		gpxDTO.setDebito(CdtMapper.toCdtDTOPkLite(dac.getDebito()));
		gpxDTO.setQtaAnno(dac.getQtaAnno());
		gpxDTO.setQtaMese(dac.getQtaMese());
		gpxDTO.setDtaInizio(dac.getDtaInizio());
		gpxDTO.setDtaFine(dac.getDtaFine());
		gpxDTO.setQtaVox(dac.getQtaVox());
		gpxDTO.setImpImpvox(dac.getImpImpvox());
		gpxDTO.setCodAttribuzione(dac.getCodAttribuzione());
		gpxDTO.setCodColonna(dac.getCodColonna());
		gpxDTO.setDesVoceorig(dac.getDesVoceorig());
		gpxDTO.setQtaPrograta(dac.getQtaPrograta());
		gpxDTO.setQtaRateres(dac.getQtaRateres());
		gpxDTO.setDesVox(dac.getDesVox());
		// A null year gives a null label; otherwise year and month are joined with a slash and not
		// padded: qtaAnno 99 and qtaMese 3 give "99/3", and a null month gives "99/null".
		gpxDTO.setAnnoEMese(dac.getQtaAnno() == null ? null : dac.getQtaAnno() + "/" + dac.getQtaMese());
		// When codColonna is "C", "T" or "F", exactly one of the three amounts gets impImpvox: for
		// "T" and 12.50, impTrattenuta is 12.50 and the other two are null. Any other code,
		// lowercase included, or a null code leaves all three null, and equals on the literal
		// never throws on null.
		gpxDTO.setImpCompetenza("C".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null);
		gpxDTO.setImpTrattenuta("T".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null);
		gpxDTO.setImpFigurativa("F".equals(dac.getCodColonna()) ? dac.getImpImpvox() : null);
		// Called after the derived values are set, so the DTO it receives already has them.
		CdtMapper.resolveToString(gpxDTO, dac);
		return gpxDTO;
	}

	@Override
	public GpxDTOVoxcedEsteso[] toDTO(GpxDACVoxced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoxcedEsteso[] tmp = new GpxDTOVoxcedEsteso[dacs.length];
		// Runs once for the whole batch, before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i follows the for-each so slots are filled in input order; a null element yields a null
		// slot through the null check in toDTO.
		int i = 0;
		for (GpxDACVoxced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVoxcedEsteso> toDTO(List<GpxDACVoxced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoxcedEsteso> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVoxced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOVoxcedEsteso> toDTOList(GpxDACVoxced[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoxcedEsteso> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVoxced item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOVoxcedEsteso[] toDTOArray(List<GpxDACVoxced> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoxcedEsteso[] tmp = new GpxDTOVoxcedEsteso[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoxced item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoxced toDAC(GpxDTOVoxcedEsteso dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Starts from a new GpxDACVoxced on each call and fills it from the DTO's stored fields.
		GpxDACVoxced d = new GpxDACVoxced();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		d.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		d.setDebito(cdtMapper.resolve(dto.getDebito(), GpxDACDebito.class));
		d.setQtaAnno(dto.getQtaAnno());
		d.setQtaMese(dto.getQtaMese());
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		d.setQtaVox(dto.getQtaVox());
		d.setImpImpvox(dto.getImpImpvox());
		d.setCodAttribuzione(dto.getCodAttribuzione());
		// Only codColonna and impImpvox carry the amount back; annoEMese and the three column
		// amounts are not read here.
		d.setCodColonna(dto.getCodColonna());
		d.setDesVoceorig(dto.getDesVoceorig());
		d.setQtaPrograta(dto.getQtaPrograta());
		d.setQtaRateres(dto.getQtaRateres());
		// Last step, after the plain countUpd copy, so its result stands.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVoxced[] toDAC(GpxDTOVoxcedEsteso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// No batch preparation on the way back; each element goes through toDAC alone.
		GpxDACVoxced[] tmp = new GpxDACVoxced[dtos.length];
		int i = 0;
		for (GpxDTOVoxcedEsteso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVoxced> toDAC(List<GpxDTOVoxcedEsteso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoxced> list = new ArrayList<>(dtos.size());
		for (GpxDTOVoxcedEsteso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACVoxced> toDACList(GpxDTOVoxcedEsteso[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoxced> list = new ArrayList<>(dtos.length);
		for (GpxDTOVoxcedEsteso item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACVoxced[] toDACArray(List<GpxDTOVoxcedEsteso> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVoxced[] tmp = new GpxDACVoxced[dtos.size()];
		int i = 0;
		for (GpxDTOVoxcedEsteso item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoxced copyFieldsFromDtoToDac(GpxDTOVoxcedEsteso dto, GpxDACVoxced dac) throws WebException
	{
		// A null dto returns null without changing dac; otherwise dac must be non-null and
		// receives, in place, the same stored fields as in toDAC.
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
		dac.setCedolino(cdtMapper.resolve(dto.getCedolino(), GpxDACCedolino.class));
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), GpxDACVoce.class));
		dac.setDebito(cdtMapper.resolve(dto.getDebito(), GpxDACDebito.class));
		dac.setQtaAnno(dto.getQtaAnno());
		dac.setQtaMese(dto.getQtaMese());
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		dac.setQtaVox(dto.getQtaVox());
		dac.setImpImpvox(dto.getImpImpvox());
		dac.setCodAttribuzione(dto.getCodAttribuzione());
		dac.setCodColonna(dto.getCodColonna());
		dac.setDesVoceorig(dto.getDesVoceorig());
		dac.setQtaPrograta(dto.getQtaPrograta());
		dac.setQtaRateres(dto.getQtaRateres());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
