/*
 * Converts GpxDACRiscontbp records to GpxDTORiscontbp objects and back, one at a time or as arrays
 * and lists, and can also copy a DTO onto an existing DAC. Every collection method passes each
 * element to the single-item method for the same direction, so a null element comes out as null in
 * the same position and an empty input gives an empty output. In the DTO direction, references to
 * other records become lite key DTOs, except contabbp, which GpxContabilizzbpMapper maps in full.
 * In the DAC direction, cdtMapper.resolve turns those references back into instances of the named
 * DAC classes.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTORiscontbp;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.personale.dac.GpxDACAccimpse;
import it.saga.pubblici.personale.dac.GpxDACCapsistext;
import it.saga.pubblici.personale.dac.GpxDACCdc;
import it.saga.pubblici.personale.dac.GpxDACRiscontbp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACRiscontbp and GpxDTORiscontbp, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxRiscontbpMapperImpl extends GpxRiscontbpMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Handles the nested contabbp record in both directions, so whatever that mapper copies or
	 * leaves out is carried into this mapper's results.
	 */
	private final GpxContabilizzbpMapper gpxContabilizzbpMapper = Mappers.getMapper(GpxContabilizzbpMapper.class);

	/**
	 * Returns null for null input. If resolveProxy returns a non-null DTO, that object is returned
	 * as it is, no field below is copied, and the fresh gpxDTORiscontbp is thrown away.
	 */
	@Override
	public GpxDTORiscontbp toDTO(GpxDACRiscontbp dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTORiscontbp gpxDTORiscontbp = new GpxDTORiscontbp();
		GpxDTORiscontbp target = cdtMapper.resolveProxy(gpxDTORiscontbp, dac);
		if (target != null) {
			return target;
		}
		gpxDTORiscontbp.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTORiscontbp.setCRUD(dac.getCRUD());
		gpxDTORiscontbp.setPkid(dac.getPkid());
		gpxDTORiscontbp.setDataIns(dac.getDataIns());
		// User ids are converted here one record at a time. In the batch methods, loadUserLogCache
		// has already received the whole input before this point.
		gpxDTORiscontbp.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTORiscontbp.setDataUpd(dac.getDataUpd());
		gpxDTORiscontbp.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTORiscontbp.setCountUpd(dac.getCountUpd());
		// The five references below keep only a lite key form, but contabbp is converted in full,
		// so its own fields and messages travel inside this DTO.
		gpxDTORiscontbp.setContabbp(gpxContabilizzbpMapper.toDTO(dac.getContabbp()));
		gpxDTORiscontbp.setCapitolo(CdtMapper.toCdtDTOPkLite(dac.getCapitolo()));
		gpxDTORiscontbp.setAccimp(CdtMapper.toCdtDTOPkLite(dac.getAccimp()));
		gpxDTORiscontbp.setCdc(CdtMapper.toCdtDTOPkLite(dac.getCdc()));
		gpxDTORiscontbp.setBeneficiario(CdtMapper.toCdtDTOPkLite(dac.getBeneficiario()));
		gpxDTORiscontbp.setTipovoci(CdtMapper.toCdtDTOPkLite(dac.getTipovoci()));
		gpxDTORiscontbp.setCodParte(dac.getCodParte());
		gpxDTORiscontbp.setQtaMesedet(dac.getQtaMesedet());
		gpxDTORiscontbp.setCodSiope(dac.getCodSiope());
		gpxDTORiscontbp.setImpManrev(dac.getImpManrev());
		gpxDTORiscontbp.setFlgMovimentato(dac.getFlgMovimentato());
		gpxDTORiscontbp.setFlgUsoInterno(dac.getFlgUsoInterno());
		// Called after every field is set, so it works on the complete DTO and its source.
		CdtMapper.resolveToString(gpxDTORiscontbp, dac);
		return gpxDTORiscontbp;
	}

	/**
	 * Example: three DACs with a null in the middle give an array of length 3 with index 1 null,
	 * because toDTO(null) returns null.
	 */
	@Override
	public GpxDTORiscontbp[] toDTO(GpxDACRiscontbp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORiscontbp[] tmp = new GpxDTORiscontbp[dacs.length];
		// Called once with the still-empty target and the whole source, before any element is
		// mapped.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRiscontbp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTORiscontbp> toDTO(List<GpxDACRiscontbp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORiscontbp> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRiscontbp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTORiscontbp> toDTOList(GpxDACRiscontbp[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTORiscontbp> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACRiscontbp item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * The array length is fixed from dacs.size() before the loop, and i supplies the slot index
	 * because the list is walked with an iterator.
	 */
	@Override
	public GpxDTORiscontbp[] toDTOArray(List<GpxDACRiscontbp> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTORiscontbp[] tmp = new GpxDTORiscontbp[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACRiscontbp item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC with no proxy check and no batch user-log step. Lite reference DTOs become
	 * instances of the named DAC classes, and both user ids become Long values.
	 */
	@Override
	public GpxDACRiscontbp toDAC(GpxDTORiscontbp dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACRiscontbp d = new GpxDACRiscontbp();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setContabbp(gpxContabilizzbpMapper.toDAC(dto.getContabbp()));
		d.setCapitolo(cdtMapper.resolve(dto.getCapitolo(), GpxDACCapsistext.class));
		d.setAccimp(cdtMapper.resolve(dto.getAccimp(), GpxDACAccimpse.class));
		d.setCdc(cdtMapper.resolve(dto.getCdc(), GpxDACCdc.class));
		d.setBeneficiario(cdtMapper.resolve(dto.getBeneficiario(), An1DACAnagrafeUnica.class));
		d.setTipovoci(cdtMapper.resolve(dto.getTipovoci(), PagDACTipoVoci.class));
		d.setCodParte(dto.getCodParte());
		d.setQtaMesedet(dto.getQtaMesedet());
		d.setCodSiope(dto.getCodSiope());
		d.setImpManrev(dto.getImpManrev());
		d.setFlgMovimentato(dto.getFlgMovimentato());
		d.setFlgUsoInterno(dto.getFlgUsoInterno());
		// Called last, after countUpd has been copied as it is, so its handling of the update
		// counter is applied on top of that copy.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * None of the DTO-to-DAC collection methods call loadUserLogCache. Each element goes straight
	 * to toDAC, which keeps positions and nulls.
	 */
	@Override
	public GpxDACRiscontbp[] toDAC(GpxDTORiscontbp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRiscontbp[] tmp = new GpxDACRiscontbp[dtos.length];
		int i = 0;
		for (GpxDTORiscontbp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACRiscontbp> toDAC(List<GpxDTORiscontbp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRiscontbp> list = new ArrayList<>(dtos.size());
		for (GpxDTORiscontbp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACRiscontbp> toDACList(GpxDTORiscontbp[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACRiscontbp> list = new ArrayList<>(dtos.length);
		for (GpxDTORiscontbp item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACRiscontbp[] toDACArray(List<GpxDTORiscontbp> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACRiscontbp[] tmp = new GpxDACRiscontbp[dtos.size()];
		int i = 0;
		for (GpxDTORiscontbp item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes onto the caller's DAC and returns that same instance. A null dto returns null and
	 * leaves dac unchanged. A non-null dto needs a non-null dac. Plain fields such as codParte
	 * take the DTO value even when it is null.
	 */
	@Override
	public GpxDACRiscontbp copyFieldsFromDtoToDac(GpxDTORiscontbp dto, GpxDACRiscontbp dac) throws WebException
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
		dac.setContabbp(gpxContabilizzbpMapper.toDAC(dto.getContabbp()));
		dac.setCapitolo(cdtMapper.resolve(dto.getCapitolo(), GpxDACCapsistext.class));
		dac.setAccimp(cdtMapper.resolve(dto.getAccimp(), GpxDACAccimpse.class));
		dac.setCdc(cdtMapper.resolve(dto.getCdc(), GpxDACCdc.class));
		dac.setBeneficiario(cdtMapper.resolve(dto.getBeneficiario(), An1DACAnagrafeUnica.class));
		dac.setTipovoci(cdtMapper.resolve(dto.getTipovoci(), PagDACTipoVoci.class));
		dac.setCodParte(dto.getCodParte());
		dac.setQtaMesedet(dto.getQtaMesedet());
		dac.setCodSiope(dto.getCodSiope());
		dac.setImpManrev(dto.getImpManrev());
		dac.setFlgMovimentato(dto.getFlgMovimentato());
		dac.setFlgUsoInterno(dto.getFlgUsoInterno());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
