/*
 * Converts absence-justification records between GpxDACGiustif and GpxDTOGiustCustom, singly or in
 * arrays and lists. Most fields (codes, descriptions, flags and quantities) are copied one to one.
 * The three relations voce, tipoDocumento and metaval travel as lite key DTOs and are resolved
 * back to their DAC classes. The single-object toDTO and toDAC hold every field rule, and each
 * batch method calls one of them element by element in order. Only the DTO batches make a
 * cdtMapper.loadUserLogCache call, once, before their loop.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustCustom;
import it.saga.pubblici.personale.dac.GpxDACGiustif;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACGiustif and GpxDTOGiustCustom, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxGiustifMapperImpl extends GpxGiustifMapper
{

	/**
	 * Both mappers come from Mappers.getMapper, which finds the implementation by MapStruct's
	 * naming rule; they are shared by every method here.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOGiustCustom toDTO(GpxDACGiustif dac) throws WebException
	{
		// Null in gives null out; batches keep a null element as a null slot.
		if (dac == null) {
			return null;
		}
		GpxDTOGiustCustom gpxDTOGiustCustom = new GpxDTOGiustCustom();
		// A non-null result from resolveProxy is returned as is, and none of the many field copies
		// below run on that path.
		GpxDTOGiustCustom target = cdtMapper.resolveProxy(gpxDTOGiustCustom, dac);
		if (target != null) {
			return target;
		}
		gpxDTOGiustCustom.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOGiustCustom.setCRUD(dac.getCRUD());
		gpxDTOGiustCustom.setPkid(dac.getPkid());
		gpxDTOGiustCustom.setDataIns(dac.getDataIns());
		// User ids become CdtDTOUserLog here; toDAC turns them back into Long with
		// cdtMapper.resolve.
		gpxDTOGiustCustom.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOGiustCustom.setDataUpd(dac.getDataUpd());
		gpxDTOGiustCustom.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOGiustCustom.setCountUpd(dac.getCountUpd());
		// These fields pass through unchanged. A new field needs a matching line here, in toDAC
		// and in copyFieldsFromDtoToDac, or it will be lost in one direction.
		gpxDTOGiustCustom.setCodGiustif(dac.getCodGiustif());
		gpxDTOGiustCustom.setDesGiustif(dac.getDesGiustif());
		gpxDTOGiustCustom.setFlgAccumprest(dac.getFlgAccumprest());
		gpxDTOGiustCustom.setFlgTotgio(dac.getFlgTotgio());
		gpxDTOGiustCustom.setFlgTotper(dac.getFlgTotper());
		gpxDTOGiustCustom.setFlgGiustxautor(dac.getFlgGiustxautor());
		gpxDTOGiustCustom.setFlgGiorni(dac.getFlgGiorni());
		gpxDTOGiustCustom.setFlgSistema(dac.getFlgSistema());
		gpxDTOGiustCustom.setFlgFasoraria(dac.getFlgFasoraria());
		gpxDTOGiustCustom.setFlgEvento(dac.getFlgEvento());
		gpxDTOGiustCustom.setFlgObsoleto(dac.getFlgObsoleto());
		gpxDTOGiustCustom.setCodTpdov(dac.getCodTpdov());
		gpxDTOGiustCustom.setPrcDovturno(dac.getPrcDovturno());
		gpxDTOGiustCustom.setQtaMaxgiust(dac.getQtaMaxgiust());
		gpxDTOGiustCustom.setFlgAllegadoc(dac.getFlgAllegadoc());
		gpxDTOGiustCustom.setFlgAllegadoccons(dac.getFlgAllegadoccons());
		gpxDTOGiustCustom.setFlgGiustfascia(dac.getFlgGiustfascia());
		gpxDTOGiustCustom.setFlgValidare(dac.getFlgValidare());
		gpxDTOGiustCustom.setQtaMingiust(dac.getQtaMingiust());
		gpxDTOGiustCustom.setQtaStepgiust(dac.getQtaStepgiust());
		// The static toCdtDTOPkLite reduces these relations to lite key DTOs; toDAC resolves them
		// back to GpxDACVoce, DocDACTipiFascicolo and GpxDACMetaval.
		gpxDTOGiustCustom.setVoce(CdtMapper.toCdtDTOPkLite(dac.getVoce()));
		gpxDTOGiustCustom.setTipoDocumento(CdtMapper.toCdtDTOPkLite(dac.getTipoDocumento()));
		gpxDTOGiustCustom.setMetaval(CdtMapper.toCdtDTOPkLite(dac.getMetaval()));
		gpxDTOGiustCustom.setFlgAssenza(dac.getFlgAssenza());
		gpxDTOGiustCustom.setCodPa(dac.getCodPa());
		gpxDTOGiustCustom.setCodTrasco(dac.getCodTrasco());
		gpxDTOGiustCustom.setFlgInfortunio(dac.getFlgInfortunio());
		gpxDTOGiustCustom.setFlgConfper(dac.getFlgConfper());
		gpxDTOGiustCustom.setFlgConfgio(dac.getFlgConfgio());
		// Runs after every field is set, so it sees the whole DTO.
		CdtMapper.resolveToString(gpxDTOGiustCustom, dac);
		return gpxDTOGiustCustom;
	}

	@Override
	public GpxDTOGiustCustom[] toDTO(GpxDACGiustif[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGiustCustom[] tmp = new GpxDTOGiustCustom[dacs.length];
		// Called once with the empty target and the whole source, before any element is converted,
		// so it must stay ahead of the loop. Example: two sources with the second null give [dto,
		// null].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGiustif item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOGiustCustom> toDTO(List<GpxDACGiustif> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Capacity comes from the source size; an empty list gives an empty list.
		List<GpxDTOGiustCustom> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGiustif item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOGiustCustom> toDTOList(GpxDACGiustif[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOGiustCustom> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACGiustif item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOGiustCustom[] toDTOArray(List<GpxDACGiustif> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOGiustCustom[] tmp = new GpxDTOGiustCustom[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACGiustif item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACGiustif toDAC(GpxDTOGiustCustom dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always a new DAC from the constructor; no lookup or proxy step is used in this
		// direction.
		GpxDACGiustif d = new GpxDACGiustif();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Lite user DTOs resolve back to Long ids.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodGiustif(dto.getCodGiustif());
		d.setDesGiustif(dto.getDesGiustif());
		d.setFlgAccumprest(dto.getFlgAccumprest());
		d.setFlgTotgio(dto.getFlgTotgio());
		d.setFlgTotper(dto.getFlgTotper());
		d.setFlgGiustxautor(dto.getFlgGiustxautor());
		d.setFlgGiorni(dto.getFlgGiorni());
		d.setFlgSistema(dto.getFlgSistema());
		d.setFlgFasoraria(dto.getFlgFasoraria());
		d.setFlgEvento(dto.getFlgEvento());
		d.setFlgObsoleto(dto.getFlgObsoleto());
		d.setCodTpdov(dto.getCodTpdov());
		d.setPrcDovturno(dto.getPrcDovturno());
		d.setQtaMaxgiust(dto.getQtaMaxgiust());
		d.setFlgAllegadoc(dto.getFlgAllegadoc());
		d.setFlgAllegadoccons(dto.getFlgAllegadoccons());
		d.setFlgGiustfascia(dto.getFlgGiustfascia());
		d.setFlgValidare(dto.getFlgValidare());
		d.setQtaMingiust(dto.getQtaMingiust());
		d.setQtaStepgiust(dto.getQtaStepgiust());
		// Each relation resolves to its own DAC class, named in full here rather than imported.
		d.setVoce(cdtMapper.resolve(dto.getVoce(), it.saga.pubblici.personale.dac.GpxDACVoce.class));
		// tipoDocumento resolves to DocDACTipiFascicolo from the document-management package, not
		// to a class of the personale package.
		d.setTipoDocumento(cdtMapper.resolve(dto.getTipoDocumento(), it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo.class));
		d.setMetaval(cdtMapper.resolve(dto.getMetaval(), it.saga.pubblici.personale.dac.GpxDACMetaval.class));
		d.setFlgAssenza(dto.getFlgAssenza());
		d.setCodPa(dto.getCodPa());
		d.setCodTrasco(dto.getCodTrasco());
		d.setFlgInfortunio(dto.getFlgInfortunio());
		d.setFlgConfper(dto.getFlgConfper());
		d.setFlgConfgio(dto.getFlgConfgio());
		// Last step, so what it sets on the DAC is not overwritten by the countUpd copy above.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACGiustif[] toDAC(GpxDTOGiustCustom[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC batches make no user-log cache call; each element is converted by toDAC in
		// order.
		GpxDACGiustif[] tmp = new GpxDACGiustif[dtos.length];
		int i = 0;
		for (GpxDTOGiustCustom item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACGiustif> toDAC(List<GpxDTOGiustCustom> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// An empty source list gives an empty result list.
		List<GpxDACGiustif> list = new ArrayList<>(dtos.size());
		for (GpxDTOGiustCustom item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACGiustif> toDACList(GpxDTOGiustCustom[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACGiustif> list = new ArrayList<>(dtos.length);
		for (GpxDTOGiustCustom item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACGiustif[] toDACArray(List<GpxDTOGiustCustom> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACGiustif[] tmp = new GpxDACGiustif[dtos.size()];
		int i = 0;
		for (GpxDTOGiustCustom item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes the same fields as toDAC into the caller's DAC. A null dto returns null and leaves
	 * dac unchanged; a non-null dto requires a non-null dac, since the first setter is called on
	 * it.
	 */
	@Override
	public GpxDACGiustif copyFieldsFromDtoToDac(GpxDTOGiustCustom dto, GpxDACGiustif dac) throws WebException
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
		dac.setCodGiustif(dto.getCodGiustif());
		dac.setDesGiustif(dto.getDesGiustif());
		dac.setFlgAccumprest(dto.getFlgAccumprest());
		dac.setFlgTotgio(dto.getFlgTotgio());
		dac.setFlgTotper(dto.getFlgTotper());
		dac.setFlgGiustxautor(dto.getFlgGiustxautor());
		dac.setFlgGiorni(dto.getFlgGiorni());
		dac.setFlgSistema(dto.getFlgSistema());
		dac.setFlgFasoraria(dto.getFlgFasoraria());
		dac.setFlgEvento(dto.getFlgEvento());
		dac.setFlgObsoleto(dto.getFlgObsoleto());
		dac.setCodTpdov(dto.getCodTpdov());
		dac.setPrcDovturno(dto.getPrcDovturno());
		dac.setQtaMaxgiust(dto.getQtaMaxgiust());
		dac.setFlgAllegadoc(dto.getFlgAllegadoc());
		dac.setFlgAllegadoccons(dto.getFlgAllegadoccons());
		dac.setFlgGiustfascia(dto.getFlgGiustfascia());
		dac.setFlgValidare(dto.getFlgValidare());
		dac.setQtaMingiust(dto.getQtaMingiust());
		dac.setQtaStepgiust(dto.getQtaStepgiust());
		// Relation targets match those in toDAC; keep both lists of setters in step when a field
		// changes.
		dac.setVoce(cdtMapper.resolve(dto.getVoce(), it.saga.pubblici.personale.dac.GpxDACVoce.class));
		dac.setTipoDocumento(cdtMapper.resolve(dto.getTipoDocumento(), it.saga.library.gestioneDocumentale.flows.DocDACTipiFascicolo.class));
		dac.setMetaval(cdtMapper.resolve(dto.getMetaval(), it.saga.pubblici.personale.dac.GpxDACMetaval.class));
		dac.setFlgAssenza(dto.getFlgAssenza());
		dac.setCodPa(dto.getCodPa());
		dac.setCodTrasco(dto.getCodTrasco());
		dac.setFlgInfortunio(dto.getFlgInfortunio());
		dac.setFlgConfper(dto.getFlgConfper());
		dac.setFlgConfgio(dto.getFlgConfgio());
		// Runs after every copy, as in toDAC.
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}
