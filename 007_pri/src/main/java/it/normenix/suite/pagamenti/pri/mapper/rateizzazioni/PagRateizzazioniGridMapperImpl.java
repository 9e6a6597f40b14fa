/*
 * Hand-written MapStruct implementation that copies rateizzazione grid rows between the
 * persistence object and the grid DTO, field by field, in both directions. The single-object toDTO
 * and toDAC do the actual work. Every array and list variant null-checks the container, sizes the
 * result to the input, and converts each element in order through them, so a null element becomes
 * a null slot. Batches going to the DTO first pass the empty target and the whole source to
 * loadUserLogCache. copyFieldsFromDtoToDac repeats toDAC's field copy onto an object the caller
 * supplies instead of one obtained from lookup.
 */
package it.normenix.suite.pagamenti.pri.mapper.rateizzazioni;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.rateizzazioni.PagDTORateizzazioniGrid;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACRateizzazioni;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagRateizzazioniGridMapperImpl extends PagRateizzazioniGridMapper {

    /**
     * Both helper mappers are obtained once per instance from MapStruct's factory and shared by
     * every conversion method. CdtMapper is also called statically for toCdtDTOPkLite,
     * resolveToString and resolveCountUpd.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public PagDTORateizzazioniGrid toDTO(PagDACRateizzazioni dac) throws WebException {
        if (dac == null) {
            return null;
        }

        PagDTORateizzazioniGrid pagDTORateizzazioniGrid = new PagDTORateizzazioniGrid();

        // The fresh DTO and the source go to resolveProxy first. A non-null result replaces the
        // whole field copy below, so for such a source the caller gets whatever resolveProxy
        // built.
        PagDTORateizzazioniGrid target = (PagDTORateizzazioniGrid) cdtMapper.resolveProxy(pagDTORateizzazioniGrid, dac);

        if (target != null) {
            return target;
        }
        pagDTORateizzazioniGrid.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        pagDTORateizzazioniGrid.setCRUD(dac.getCRUD());
        pagDTORateizzazioniGrid.setPkid(dac.getPkid());
        pagDTORateizzazioniGrid.setDataIns(dac.getDataIns());
        // The creator and updater ids are not copied raw but converted by toCdtDTOUserLog, the
        // same call for both.
        pagDTORateizzazioniGrid.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        pagDTORateizzazioniGrid.setDataUpd(dac.getDataUpd());
        pagDTORateizzazioniGrid.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        pagDTORateizzazioniGrid.setCountUpd(dac.getCountUpd());
        pagDTORateizzazioniGrid.setAppPrefix(dac.getAppPrefix());
        pagDTORateizzazioniGrid.setNumero(dac.getNumero());
        pagDTORateizzazioniGrid.setAnno(dac.getAnno());
        // Only a CdtDTOPkLite reference to the linked anagrafica is stored, not a nested DTO.
        // toDAC turns it back through resolve with An1DACAnagrafeUnica.
        pagDTORateizzazioniGrid.setAnagrafica(CdtMapper.toCdtDTOPkLite(dac.getAnagrafica()));
        pagDTORateizzazioniGrid.setStato(dac.getStato());
        pagDTORateizzazioniGrid.setDataAccettazione(dac.getDataAccettazione());
        pagDTORateizzazioniGrid.setDataRichiesta(dac.getDataRichiesta());
        pagDTORateizzazioniGrid.setDataNotifica(dac.getDataNotifica());

        // Runs after every setter, so it sees the DTO fully populated.
        CdtMapper.resolveToString(pagDTORateizzazioniGrid, dac);

        return pagDTORateizzazioniGrid;

    }

    @Override
    public PagDTORateizzazioniGrid[] toDTO(PagDACRateizzazioni[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        PagDTORateizzazioniGrid[] pagDTORateizzazioniGridTmp
                = new PagDTORateizzazioniGrid[dacs.length];
        // Called once, before the loop, with the still-empty result array and the whole source.
        // Anything it prepares from the full batch therefore exists before any element reaches
        // toDTO and its toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache(pagDTORateizzazioniGridTmp, dacs);
        // The index is kept beside the for-each so source element k lands in slot k; with three
        // inputs, slots 0, 1 and 2 are filled in that order.
        int i = 0;
        for (PagDACRateizzazioni pagDACRateizzazioni : dacs) {
            pagDTORateizzazioniGridTmp[i] = toDTO(pagDACRateizzazioni);
            i++;
        }

        return pagDTORateizzazioniGridTmp;
    }

    @Override
    public List<PagDTORateizzazioniGrid> toDTO(List<PagDACRateizzazioni> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // Capacity equals the input size. An empty input yields an empty list, not null.
        List<PagDTORateizzazioniGrid> list = new ArrayList<PagDTORateizzazioniGrid>(dacs.size());
        cdtMapper.loadUserLogCache(list, dacs);
        for (PagDACRateizzazioni pagDACRateizzazioni : dacs) {
            list.add(toDTO(pagDACRateizzazioni));
        }

        return list;
    }

    @Override
    public List<PagDTORateizzazioniGrid> toDTOList(PagDACRateizzazioni[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<PagDTORateizzazioniGrid> list = new ArrayList<PagDTORateizzazioniGrid>(dacs.length);
        // Same preparation as the array variant, here with the empty list as the target.
        cdtMapper.loadUserLogCache(list, dacs);
        for (PagDACRateizzazioni pagDACRateizzazioni : dacs) {
            list.add(toDTO(pagDACRateizzazioni));
        }

        return list;
    }

    @Override
    public PagDTORateizzazioniGrid[] toDTOArray(List<PagDACRateizzazioni> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        PagDTORateizzazioniGrid[] pagDTORateizzazioniGridTmp
                = new PagDTORateizzazioniGrid[dacs.size()];
        cdtMapper.loadUserLogCache(pagDTORateizzazioniGridTmp, dacs);
        int i = 0;
        for (PagDACRateizzazioni pagDACRateizzazioni : dacs) {
            pagDTORateizzazioniGridTmp[i] = toDTO(pagDACRateizzazioni);
            i++;
        }

        return pagDTORateizzazioniGridTmp;
    }

    @Override
    public PagDACRateizzazioni toDAC(PagDTORateizzazioniGrid dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The target comes from lookup, keyed on the DTO and the class, rather than from new. It
        // is dereferenced straight away, so lookup must return an object here.
        PagDACRateizzazioni pagDACRateizzazioni
                = (PagDACRateizzazioni) cdtMapper.lookup(dto,
                        PagDACRateizzazioni.class);

        // Runs before any field is set, so any value it writes into a field listed below is
        // overwritten by the DTO's value.
        cdtMapper.resolveFakeProxy(dto, pagDACRateizzazioni);

        pagDACRateizzazioni.setMessages(msgMessagesMapper.toMsgDacContainer(
                dto.getMessages()));
        pagDACRateizzazioni.setPkid(dto.getPkid());
        pagDACRateizzazioni.setCRUD(dto.getCRUD());
        pagDACRateizzazioni.setDataIns(dto.getDataIns());
        pagDACRateizzazioni.setDataUpd(dto.getDataUpd());
        // The DTO's user-log objects are reduced back to Long ids through resolve, mirroring the
        // toCdtDTOUserLog calls in toDTO.
        pagDACRateizzazioni.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        pagDACRateizzazioni.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        pagDACRateizzazioni.setCountUpd(dto.getCountUpd());
        pagDACRateizzazioni.setAppPrefix(dto.getAppPrefix());
        pagDACRateizzazioni.setNumero(dto.getNumero());
        pagDACRateizzazioni.setAnno(dto.getAnno());
        pagDACRateizzazioni.setAnagrafica(cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
        pagDACRateizzazioni.setStato(dto.getStato());
        pagDACRateizzazioni.setDataAccettazione(dto.getDataAccettazione());
        pagDACRateizzazioni.setDataRichiesta(dto.getDataRichiesta());
        pagDACRateizzazioni.setDataNotifica(dto.getDataNotifica());

        // Called last, after countUpd has been copied, so it sees the dac with every field already
        // set.
        CdtMapper.resolveCountUpd(dto, pagDACRateizzazioni);

        return pagDACRateizzazioni;

    }

    @Override
    public PagDACRateizzazioni[] toDAC(PagDTORateizzazioniGrid[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // Unlike the batches going to the DTO, the DAC-bound array and list conversions run no
        // preparation step before the loop; each element simply goes through toDAC.
        PagDACRateizzazioni[] pagDACRateizzazioniTmp
                = new PagDACRateizzazioni[dtos.length];
        int i = 0;
        for (PagDTORateizzazioniGrid pagDTORateizzazioniGrid : dtos) {
            pagDACRateizzazioniTmp[i] = toDAC(pagDTORateizzazioniGrid);
            i++;
        }

        return pagDACRateizzazioniTmp;
    }

    @Override
    public List<PagDACRateizzazioni> toDAC(List<PagDTORateizzazioniGrid> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<PagDACRateizzazioni> list = new ArrayList<PagDACRateizzazioni>(dtos.size());
        for (PagDTORateizzazioniGrid pagDTORateizzazioniGrid : dtos) {
            list.add(toDAC(pagDTORateizzazioniGrid));
        }

        return list;
    }

    @Override
    public List<PagDACRateizzazioni> toDACList(PagDTORateizzazioniGrid[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<PagDACRateizzazioni> list = new ArrayList<PagDACRateizzazioni>(dtos.length);
        for (PagDTORateizzazioniGrid pagDTORateizzazioniGrid : dtos) {
            list.add(toDAC(pagDTORateizzazioniGrid));
        }

        return list;
    }

    @Override
    public PagDACRateizzazioni[] toDACArray(List<PagDTORateizzazioniGrid> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        PagDACRateizzazioni[] pagDACRateizzazioniTmp
                = new PagDACRateizzazioni[dtos.size()];
        int i = 0;
        for (PagDTORateizzazioniGrid pagDTORateizzazioniGrid : dtos) {
            pagDACRateizzazioniTmp[i] = toDAC(pagDTORateizzazioniGrid);
            i++;
        }

        return pagDACRateizzazioniTmp;
    }

    /**
     * Writes onto the dac the caller passes, rather than one from lookup, and returns that same
     * instance. A null dto returns null and leaves dac untouched. Whenever dto is non-null, dac
     * must be non-null, since its setters are called.
     */
    @Override
    public PagDACRateizzazioni copyFieldsFromDtoToDac(PagDTORateizzazioniGrid dto, PagDACRateizzazioni dac) throws WebException {
        if (dto == null) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setAppPrefix(dto.getAppPrefix());
        dac.setNumero(dto.getNumero());
        dac.setAnno(dto.getAnno());
        dac.setAnagrafica(cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
        dac.setStato(dto.getStato());
        dac.setDataAccettazione(dto.getDataAccettazione());
        dac.setDataRichiesta(dto.getDataRichiesta());
        dac.setDataNotifica(dto.getDataNotifica());

        // Same order as toDAC: proxy resolution first, then the field copy, then this step on the
        // completed object.
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;

    }

}
