/*
 * Converts Altope records between the ApeDACAltope data-access form and the ApeDTOAltope transfer
 * form. It works in both directions, for single items, arrays and lists. Every collection method
 * hands each element to the matching single-item toDTO or toDAC, so a null element comes out as
 * null in the same position. Single conversions copy plain fields directly and send user ids,
 * linked records and messages through the shared CdtMapper and MsgMessagesMapper. Collection
 * methods toward DTOs first pass the empty target and the source to loadUserLogCache; those toward
 * DACs do not.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAltope;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAltope;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeAltopeMapperImpl extends ApeAltopeMapper {

    /**
     * Both helpers are fetched once per instance through the MapStruct factory. CdtMapper is also
     * called statically below for toCdtDTOPkLite, resolveToString and resolveCountUpd.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Returns null for null input. The fresh DTO and the DAC go to resolveProxy first; a non-null
     * result is returned as is and skips every copy below, otherwise the fresh DTO is filled field
     * by field.
     */
    @Override
    public ApeDTOAltope toDTO(ApeDACAltope dac) throws WebException {
        if (dac == null) {
            return null;
        }

        ApeDTOAltope apeDTOAltope = new ApeDTOAltope();
        ApeDTOAltope target = cdtMapper.resolveProxy(apeDTOAltope, dac);
        if (target != null) {
            return target;
        }

        apeDTOAltope.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        apeDTOAltope.setCRUD(dac.getCRUD());
        apeDTOAltope.setPkid(dac.getPkid());
        apeDTOAltope.setDataIns(dac.getDataIns());
        // User ids on the DAC become user-log DTOs here, and toDAC turns them back into Long
        // through resolve, so the two sides hold different types for the same field.
        apeDTOAltope.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        apeDTOAltope.setDataUpd(dac.getDataUpd());
        apeDTOAltope.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        apeDTOAltope.setCountUpd(dac.getCountUpd());
        // The linked contri and conces records are reduced to primary-key DTOs here; toDAC
        // rebuilds them as ApeDACContri and ApeDACConces through resolve.
        apeDTOAltope.setContri(CdtMapper.toCdtDTOPkLite(dac.getContri()));
        apeDTOAltope.setConces(CdtMapper.toCdtDTOPkLite(dac.getConces()));
        apeDTOAltope.setConven(dac.getConven());
        apeDTOAltope.setDtrasr(dac.getDtrasr());
        apeDTOAltope.setConvogg(dac.getConvogg());
        apeDTOAltope.setAreaced(dac.getAreaced());
        apeDTOAltope.setTipope(dac.getTipope());
        apeDTOAltope.setTipobb(dac.getTipobb());
        apeDTOAltope.setDurobb(dac.getDurobb());
        apeDTOAltope.setOpunmi(dac.getOpunmi());
        apeDTOAltope.setOpval(dac.getOpval());
        apeDTOAltope.setImpces(dac.getImpces());
        apeDTOAltope.setOpnote(dac.getOpnote());
        apeDTOAltope.setNumeroRiga(dac.getNumeroRiga());

        // Runs after every field above is set, so it sees the fully populated DTO.
        CdtMapper.resolveToString(apeDTOAltope, dac);

        return apeDTOAltope;
    }

    /**
     * The result is sized to the input, so an empty array gives an empty array. Example: input [a,
     * null, b] gives a length-3 array [A, null, B], because toDTO(null) returns null.
     */
    @Override
    public ApeDTOAltope[] toDTO(ApeDACAltope[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOAltope[] apeDTOAltopeTmp = new ApeDTOAltope[dacs.length];
        // Called once, before any element is converted, with the still-empty target and the whole
        // source.
        cdtMapper.loadUserLogCache(apeDTOAltopeTmp, dacs);

        int i = 0;
        for ( ApeDACAltope o : dacs ) {
            apeDTOAltopeTmp[i] = toDTO( o );
            i++;
        }

        return apeDTOAltopeTmp;
    }

    /**
     * Same flow as the array version, but the list grows by add, so its final size equals the
     * input size, null entries included.
     */
    @Override
    public List<ApeDTOAltope> toDTO(List<ApeDACAltope> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOAltope> list = new ArrayList<>(dacs.size() );
        cdtMapper.loadUserLogCache(list, dacs);

        for ( ApeDACAltope o : dacs ) {
            list.add( toDTO( o ) );
        }

        return list;
    }

    /**
     * Array in, list out; otherwise identical to the list version, including the loadUserLogCache
     * call before the loop.
     */
    @Override
    public List<ApeDTOAltope> toDTOList(ApeDACAltope[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOAltope> list = new ArrayList<>(dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);

        for ( ApeDACAltope o : dacs ) {
            list.add( toDTO( o ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dacs.size() and filled in iteration order.
     */
    @Override
    public ApeDTOAltope[] toDTOArray(List<ApeDACAltope> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOAltope[] apeDTOAltopeTmp = new ApeDTOAltope[dacs.size()];
        cdtMapper.loadUserLogCache(apeDTOAltopeTmp, dacs);

        int i = 0;
        for ( ApeDACAltope o : dacs ) {
            apeDTOAltopeTmp[i] = toDTO( o );
            i++;
        }

        return apeDTOAltopeTmp;
    }

    /**
     * The DAC comes from lookup on the DTO rather than from a constructor, and resolveFakeProxy
     * runs before any setter. The copies below then overwrite each field they name with the DTO's
     * value.
     */
    @Override
    public ApeDACAltope toDAC(ApeDTOAltope dto) throws WebException {
        if (dto == null) {
            return null;
        }

        ApeDACAltope apeDACAltope = cdtMapper.lookup(dto, ApeDACAltope.class);
        cdtMapper.resolveFakeProxy(dto, apeDACAltope);

        apeDACAltope.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        apeDACAltope.setPkid(dto.getPkid());
        apeDACAltope.setCRUD(dto.getCRUD());
        apeDACAltope.setDataIns(dto.getDataIns());
        apeDACAltope.setDataUpd(dto.getDataUpd());
        // Turns the user-log DTOs back into Long ids for the DAC.
        apeDACAltope.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
        apeDACAltope.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
        apeDACAltope.setCountUpd(dto.getCountUpd());
        apeDACAltope.setContri(cdtMapper.resolve(dto.getContri(), ApeDACContri.class));
        apeDACAltope.setConces(cdtMapper.resolve(dto.getConces(), ApeDACConces.class));
        apeDACAltope.setConven(dto.getConven());
        apeDACAltope.setDtrasr(dto.getDtrasr());
        apeDACAltope.setConvogg(dto.getConvogg());
        apeDACAltope.setAreaced(dto.getAreaced());
        apeDACAltope.setTipope(dto.getTipope());
        apeDACAltope.setTipobb(dto.getTipobb());
        apeDACAltope.setDurobb(dto.getDurobb());
        apeDACAltope.setOpunmi(dto.getOpunmi());
        apeDACAltope.setOpval(dto.getOpval());
        apeDACAltope.setImpces(dto.getImpces());
        apeDACAltope.setOpnote(dto.getOpnote());
        apeDACAltope.setNumeroRiga(dto.getNumeroRiga());

        // Runs last, after countUpd has been copied, so it sees the DTO's value already on the
        // DAC.
        CdtMapper.resolveCountUpd(dto, apeDACAltope);

        return apeDACAltope;
    }

    /**
     * DAC-side collections do not call loadUserLogCache. Each element goes straight through toDAC,
     * so null elements stay null and an empty input gives an empty result.
     */
    @Override
    public ApeDACAltope[] toDAC(ApeDTOAltope[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACAltope[] apeDACAltopeTmp = new ApeDACAltope[dtos.length];
        int i = 0;
        for ( ApeDTOAltope o : dtos ) {
            apeDACAltopeTmp[i] = toDAC( o );
            i++;
        }

        return apeDACAltopeTmp;
    }

    /**
     * List version of the array conversion above, with the same null and empty behaviour.
     */
    @Override
    public List<ApeDACAltope> toDAC(List<ApeDTOAltope> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACAltope> list = new ArrayList<>(dtos.size() );
        for ( ApeDTOAltope o : dtos ) {
            list.add( toDAC( o ) );
        }

        return list;
    }

    @Override
    public List<ApeDACAltope> toDACList(ApeDTOAltope[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACAltope> list = new ArrayList<>(dtos.length );
        for ( ApeDTOAltope o : dtos ) {
            list.add( toDAC( o ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dtos.size().
     */
    @Override
    public ApeDACAltope[] toDACArray(List<ApeDTOAltope> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACAltope[] apeDACAltopeTmp = new ApeDACAltope[dtos.size()];
        int i = 0;
        for ( ApeDTOAltope o : dtos ) {
            apeDACAltopeTmp[i] = toDAC( o );
            i++;
        }

        return apeDACAltopeTmp;
    }

    /**
     * Fills a DAC supplied by the caller instead of calling lookup, copies the same fields as
     * toDAC, and returns that same DAC. A null DTO returns null and leaves the DAC untouched.
     */
    @Override
    public ApeDACAltope copyFieldsFromDtoToDac(ApeDTOAltope dto, ApeDACAltope dac) throws WebException {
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
        dac.setContri(cdtMapper.resolve(dto.getContri(), ApeDACContri.class));
        dac.setConces(cdtMapper.resolve(dto.getConces(), ApeDACConces.class));
        dac.setConven(dto.getConven());
        dac.setDtrasr(dto.getDtrasr());
        dac.setConvogg(dto.getConvogg());
        dac.setAreaced(dto.getAreaced());
        dac.setTipope(dto.getTipope());
        dac.setTipobb(dto.getTipobb());
        dac.setDurobb(dto.getDurobb());
        dac.setOpunmi(dto.getOpunmi());
        dac.setOpval(dto.getOpval());
        dac.setImpces(dto.getImpces());
        dac.setOpnote(dto.getOpnote());
        dac.setNumeroRiga(dto.getNumeroRiga());

        // Kept after all setters, as in toDAC, so it sees the copied countUpd.
        CdtMapper.resolveCountUpd(dto, dac);

        return dac;
    }

}
