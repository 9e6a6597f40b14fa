/*
 * Converts payment rows (ApeDACPag) into ApeDTOPag objects and back, one at a time or across
 * arrays and lists. Plain values are copied as they are. User ids become user-log DTOs and related
 * rows become PK-lite references, and toDAC turns both back through cdtMapper.resolve. Each
 * single-object conversion checks the shared CdtMapper context first, then copies fields, then
 * runs the inherited calledWithSourceAndTarget hook before one last CdtMapper step. The collection
 * methods only loop over the single-object methods.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOPag;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPag;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPolizza;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApePagMapperImpl extends ApePagMapper {

    /**
     * Both helper mappers come from the MapStruct factory once per instance, and every conversion
     * method below uses them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Returns null for a null source. The result is either an instance already held in the
     * CdtMapper context or a new DTO filled from the source.
     */
    @Override
    public ApeDTOPag toDTO(ApeDACPag source) throws WebException {
        if (source == null) {
            return null;
        }

        ApeDTOPag apeDTOPag = new ApeDTOPag();

        // il target esiste già nel contesto? in questo caso ritorno il target dal contesto e non il nuovo target
        ApeDTOPag target = this.cdtMapper.resolveProxy(apeDTOPag, source);
        // A non-null result from the context is returned as it is. The new apeDTOPag is then
        // thrown away without any fields copied, and neither calledWithSourceAndTarget nor
        // resolveToString runs on it.
        if (target != null) {
            return target;
        }

        apeDTOPag.setMessages(msgMessagesMapper.toMsgDTOContainer(source.getMessages()));
        apeDTOPag.setCRUD(source.getCRUD());
        apeDTOPag.setPkid(source.getPkid());
        apeDTOPag.setDataIns(source.getDataIns());
        // The insert and update user ids go through cdtMapper.toCdtDTOUserLog. The collection
        // variants of toDTO call loadUserLogCache before they call this method.
        apeDTOPag.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(source.getIdUtenteIns()));
        apeDTOPag.setDataUpd(source.getDataUpd());
        apeDTOPag.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(source.getIdUtenteUpd()));
        apeDTOPag.setCountUpd(source.getCountUpd());
        // The five related rows are reduced with CdtMapper.toCdtDTOPkLite. toDAC and
        // copyFieldsFromDtoToDac turn them back into full DAC classes with cdtMapper.resolve.
        apeDTOPag.setConces(CdtMapper.toCdtDTOPkLite(source.getConces()));
        apeDTOPag.setPagdoc(CdtMapper.toCdtDTOPkLite(source.getPagdoc()));
        apeDTOPag.setPolizza(CdtMapper.toCdtDTOPkLite(source.getPolizza()));
        apeDTOPag.setContri(CdtMapper.toCdtDTOPkLite(source.getContri()));
        apeDTOPag.setTabratAgg(CdtMapper.toCdtDTOPkLite(source.getTabratAgg()));
        apeDTOPag.setScadenzeProv(source.getScadenzeProv());
        apeDTOPag.setFlgCustom(source.getFlgCustom());
        apeDTOPag.setTipo(source.getTipo());
        apeDTOPag.setNumeroRiga(source.getNumeroRiga());
        apeDTOPag.setTotImporto(source.getTotImporto());
        apeDTOPag.setTotPagato(source.getTotPagato());
        apeDTOPag.setSkipDeletePagDoc(source.isSkipDeletePagDoc());

        // The hook runs only after every field is set, so it sees a fully filled DTO.
        // resolveToString runs last of all.
        calledWithSourceAndTarget(source,apeDTOPag);
        CdtMapper.resolveToString(apeDTOPag, source);

        return apeDTOPag;
    }

    /**
     * Calls loadUserLogCache once, with the still-empty result array and all the sources, before
     * any element is converted. Each slot keeps the index of its source. A null element gives a
     * null slot, and an empty array gives an empty array.
     */
    @Override
    public ApeDTOPag[] toDTO(ApeDACPag[] sources) throws WebException {
        if (sources == null) {
            return null;
        }
        ApeDTOPag[] apeDTOPagTmp = new ApeDTOPag[sources.length];
        this.cdtMapper.loadUserLogCache(apeDTOPagTmp, sources);
        int i = 0;
        for (ApeDACPag apeDACPag : sources) {
            apeDTOPagTmp[i] = this.toDTO(apeDACPag);
            i++;
        }
        return apeDTOPagTmp;
    }

    /**
     * Same as the array variant, but the output list is sized ahead to sources.size() and filled
     * in source order.
     */
    @Override
    public List<ApeDTOPag> toDTO(List<ApeDACPag> sources) throws WebException {
        if (sources == null) {
            return null;
        }
        List<ApeDTOPag> list = new ArrayList<ApeDTOPag>(sources.size());
        this.cdtMapper.loadUserLogCache(list, sources);
        for (ApeDACPag apeDACPag : sources) {
            list.add(this.toDTO(apeDACPag));
        }
        return list;
    }

    /**
     * Array in, list out: the same loadUserLogCache call first, then one toDTO per element in
     * order.
     */
    @Override
    public List<ApeDTOPag> toDTOList(ApeDACPag[] sources) throws WebException {
        if (sources == null) {
            return null;
        }
        List<ApeDTOPag> list = new ArrayList<ApeDTOPag>(sources.length);
        this.cdtMapper.loadUserLogCache(list, sources);
        for (ApeDACPag apeDACPag : sources) {
            list.add(this.toDTO(apeDACPag));
        }
        return list;
    }

    /**
     * List in, array out. The array is sized from sources.size(), and the counter i keeps each
     * result at its source's position.
     */
    @Override
    public ApeDTOPag[] toDTOArray(List<ApeDACPag> sources) throws WebException {
        if (sources == null) {
            return null;
        }
        ApeDTOPag[] apeDTOPagTmp = new ApeDTOPag[sources.size()];
        this.cdtMapper.loadUserLogCache(apeDTOPagTmp, sources);
        int i = 0;
        for (ApeDACPag apeDACPag : sources) {
            apeDTOPagTmp[i] = this.toDTO(apeDACPag);
            i++;
        }
        return apeDTOPagTmp;
    }

    /**
     * Returns null for a null source. Otherwise the DAC instance comes from cdtMapper.lookup for
     * this DTO, not from new, and every mapped field is then overwritten from the DTO.
     */
    @Override
    public ApeDACPag toDAC(ApeDTOPag source) throws WebException {
        if (source == null) {
            return null;
        }

        ApeDACPag apeDACPag = (ApeDACPag) this.cdtMapper.lookup(source, ApeDACPag.class);

        // il target esiste già nel contesto? in questo caso compilo il target dal contesto e poi uso quello
        this.cdtMapper.resolveFakeProxy(source, apeDACPag);

        apeDACPag.setMessages(msgMessagesMapper.toMsgDacContainer(source.getMessages()));
        apeDACPag.setPkid(source.getPkid());
        apeDACPag.setCRUD(source.getCRUD());
        apeDACPag.setDataIns(source.getDataIns());
        apeDACPag.setDataUpd(source.getDataUpd());
        // The user-log DTOs are resolved back to Long ids. Each related reference is resolved to
        // its DAC class, which is passed in explicitly.
        apeDACPag.setIdUtenteIns(this.cdtMapper.resolve(source.getIdUtenteIns(), Long.class));
        apeDACPag.setIdUtenteUpd(this.cdtMapper.resolve(source.getIdUtenteUpd(), Long.class));
        apeDACPag.setCountUpd(source.getCountUpd());
        apeDACPag.setConces(this.cdtMapper.resolve(source.getConces(), ApeDACConces.class));
        apeDACPag.setPagdoc(this.cdtMapper.resolve(source.getPagdoc(), PagDACDocTestata.class));
        apeDACPag.setPolizza(this.cdtMapper.resolve(source.getPolizza(), ApeDACPolizza.class));
        apeDACPag.setContri(this.cdtMapper.resolve(source.getContri(), ApeDACContri.class));
        apeDACPag.setTabratAgg(this.cdtMapper.resolve(source.getTabratAgg(), ApeDACTabratAgg.class));
        apeDACPag.setScadenzeProv(source.getScadenzeProv());
        apeDACPag.setNumeroRiga(source.getNumeroRiga());
        apeDACPag.setTotImporto(source.getTotImporto());
        apeDACPag.setTotPagato(source.getTotPagato());
        apeDACPag.setFlgCustom(source.getFlgCustom());
        apeDACPag.setTipo(source.getTipo());
        apeDACPag.setSkipDeletePagDoc(source.isSkipDeletePagDoc());

        // countUpd is first copied plainly, above. resolveCountUpd runs after the hook, so nothing
        // else in this method overwrites what it settles.
        calledWithSourceAndTarget(source,apeDACPag);
        CdtMapper.resolveCountUpd(source, apeDACPag);

        return apeDACPag;
    }

    /**
     * Unlike the toDTO collection variants, the DAC-side variants call no cache loader first. A
     * null element gives a null entry at the same index.
     */
    @Override
    public ApeDACPag[] toDAC(ApeDTOPag[] sources) throws WebException {
        if (sources == null) {
            return null;
        }
        ApeDACPag[] apeDACPagTmp = new ApeDACPag[sources.length];
        int i = 0;
        for (ApeDTOPag apeDTOPag : sources) {
            apeDACPagTmp[i] = this.toDAC(apeDTOPag);
            i++;
        }
        return apeDACPagTmp;
    }

    /**
     * Converts the list in source order into a list sized ahead to sources.size().
     */
    @Override
    public List<ApeDACPag> toDAC(List<ApeDTOPag> sources) throws WebException {
        if (sources == null) {
            return null;
        }
        List<ApeDACPag> list = new ArrayList<ApeDACPag>(sources.size());
        for (ApeDTOPag apeDTOPag : sources) {
            list.add(this.toDAC(apeDTOPag));
        }
        return list;
    }

    /**
     * Array in, list out, with one toDAC call per element.
     */
    @Override
    public List<ApeDACPag> toDACList(ApeDTOPag[] sources) throws WebException {
        if (sources == null) {
            return null;
        }
        List<ApeDACPag> list = new ArrayList<ApeDACPag>(sources.length);
        for (ApeDTOPag apeDTOPag : sources) {
            list.add(this.toDAC(apeDTOPag));
        }
        return list;
    }

    /**
     * List in, array out, with positions kept by the counter i.
     */
    @Override
    public ApeDACPag[] toDACArray(List<ApeDTOPag> sources) throws WebException {
        if (sources == null) {
            return null;
        }
        ApeDACPag[] apeDACPagTmp = new ApeDACPag[sources.size()];
        int i = 0;
        for (ApeDTOPag apeDTOPag : sources) {
            apeDACPagTmp[i] = this.toDAC(apeDTOPag);
            i++;
        }
        return apeDACPagTmp;
    }

    /**
     * Fills the caller's dac instead of looking one up, and returns that same instance. A null dto
     * returns null and leaves dac untouched. A non-null dto needs a non-null dac, because dac's
     * setters are called directly.
     */
    @Override
    public ApeDACPag copyFieldsFromDtoToDac(ApeDTOPag dto, ApeDACPag dac) throws WebException {
        if (dto == null) {
            return null;
        }

        this.cdtMapper.resolveFakeProxy(dto,dac);

        dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        dac.setPkid(dto.getPkid());
        dac.setCRUD(dto.getCRUD());
        dac.setDataIns(dto.getDataIns());
        dac.setDataUpd(dto.getDataUpd());
        dac.setIdUtenteIns(this.cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        dac.setIdUtenteUpd(this.cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        dac.setCountUpd(dto.getCountUpd());
        dac.setConces(this.cdtMapper.resolve(dto.getConces(), ApeDACConces.class));
        dac.setPagdoc(this.cdtMapper.resolve(dto.getPagdoc(), PagDACDocTestata.class));
        dac.setPolizza(this.cdtMapper.resolve(dto.getPolizza(), ApeDACPolizza.class));
        dac.setContri(this.cdtMapper.resolve(dto.getContri(), ApeDACContri.class));
        dac.setTabratAgg(this.cdtMapper.resolve(dto.getTabratAgg(), ApeDACTabratAgg.class));
        dac.setScadenzeProv(dto.getScadenzeProv());
        dac.setNumeroRiga(dto.getNumeroRiga());
        dac.setTotImporto(dto.getTotImporto());
        dac.setTotPagato(dto.getTotPagato());
        dac.setFlgCustom(dto.getFlgCustom());
        dac.setTipo(dto.getTipo());
        dac.setSkipDeletePagDoc(dto.isSkipDeletePagDoc());

        // Keeps the same order as toDAC: field copies first, then the hook, then resolveCountUpd
        // last.
        calledWithSourceAndTarget(dto,dac);

        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
