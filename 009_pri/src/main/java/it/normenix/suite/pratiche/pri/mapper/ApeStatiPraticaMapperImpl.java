/*
 * Converts stati-pratica records between ApeDACStatiPratica and ApeDTOStatiPratica, one at a time
 * or in array and list batches. Every batch method hands each element to the single-object toDTO
 * or toDAC, so a null container gives null and a null element stays null at its index. The DTO
 * direction lets CdtMapper.resolveProxy short-circuit the copy, turns user ids into user-log DTOs,
 * and ends with CdtMapper.resolveToString. The DAC direction starts from CdtMapper.lookup, turns
 * those DTOs back into Long ids, and ends with CdtMapper.resolveCountUpd. copyFieldsFromDtoToDac
 * runs the same DAC copy into an object the caller supplies.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOStatiPratica;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACStatiPratica;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeStatiPraticaMapperImpl extends ApeStatiPraticaMapper {
    /**
     * Helper mappers fetched once through the MapStruct factory when this mapper is built, then
     * reused by every conversion below, including each element of a batch.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Builds one DTO from one DAC, and a null DAC gives null. The two user ids become user-log
     * DTOs, and the dates, counters and plain fields are copied unchanged.
     */
    @Override
    public ApeDTOStatiPratica toDTO(ApeDACStatiPratica dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        ApeDTOStatiPratica apeDTOStatiPratica = new ApeDTOStatiPratica();

        // A non-null answer from resolveProxy is returned as the result, and none of the field
        // copies or resolveToString below run. Only a null answer lets the fresh DTO be filled.
        ApeDTOStatiPratica target = cdtMapper.resolveProxy(apeDTOStatiPratica, dac);
        if (target != null) {
            return target;
        }

        apeDTOStatiPratica.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        apeDTOStatiPratica.setCRUD( dac.getCRUD() );
        apeDTOStatiPratica.setPkid( dac.getPkid() );
        apeDTOStatiPratica.setDataIns( dac.getDataIns() );
        // The DAC holds the user as an id, and the DTO gets a user-log object built from it. toDAC
        // reverses this with resolve(..., Long.class).
        apeDTOStatiPratica.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        apeDTOStatiPratica.setDataUpd( dac.getDataUpd() );
        apeDTOStatiPratica.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        apeDTOStatiPratica.setCountUpd( dac.getCountUpd() );
        apeDTOStatiPratica.setPratica( dac.getPratica() );
        apeDTOStatiPratica.setIstanza( dac.getIstanza() );
        apeDTOStatiPratica.setStato( dac.getStato() );
        apeDTOStatiPratica.setSitconI( dac.getSitconI() );
        apeDTOStatiPratica.setSitconE( dac.getSitconE() );
        apeDTOStatiPratica.setResponsabile( dac.getResponsabile() );
        apeDTOStatiPratica.setNoteesecuzione( dac.getNoteesecuzione() );
        apeDTOStatiPratica.setStatoDes( dac.getStatoDes() );
        apeDTOStatiPratica.setDatini( dac.getDatini() );
        apeDTOStatiPratica.setDatfin( dac.getDatfin() );

        // Runs after every field is set, so it works on the fully populated DTO together with its
        // source.
        CdtMapper.resolveToString(apeDTOStatiPratica, dac);
        return apeDTOStatiPratica;
    }

    /**
     * The result has the same length and order as the input, and an empty array gives an empty
     * array. A null element becomes a null entry because toDTO(null) returns null.
     */
    @Override
    public ApeDTOStatiPratica[] toDTO(ApeDACStatiPratica[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        ApeDTOStatiPratica[] apeDTOStatiPraticaTmp = new ApeDTOStatiPratica[dacs.length];
        // Receives the still-empty result and the whole source batch once, before the loop, so it
        // runs ahead of every per-element toCdtDTOUserLog call. The list and array variants below
        // do the same.
        cdtMapper.loadUserLogCache(apeDTOStatiPraticaTmp, dacs);
        int i = 0;
        for(ApeDACStatiPratica apeDACStatiPratica: dacs) {
            apeDTOStatiPraticaTmp[i] = toDTO(apeDACStatiPratica);
            i++;
        }
        return apeDTOStatiPraticaTmp;
    }

    @Override
    public List<ApeDTOStatiPratica> toDTO(List<ApeDACStatiPratica> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        // Presized to the source size and filled in iteration order, so result index i comes from
        // source index i.
        List<ApeDTOStatiPratica> list = new ArrayList<ApeDTOStatiPratica>( dacList.size() );
        cdtMapper.loadUserLogCache(list, dacList);
        for( ApeDACStatiPratica apeDACStatiPratica : dacList ) {
            list.add( toDTO( apeDACStatiPratica ) );
        }

        return list;
    }

    @Override
    public List<ApeDTOStatiPratica> toDTOList(ApeDACStatiPratica[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOStatiPratica> list = new ArrayList<ApeDTOStatiPratica>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);
        for( ApeDACStatiPratica apeDACStatiPratica : dacs ) {
            list.add( toDTO( apeDACStatiPratica ) );
        }

        return list;
    }

    @Override
    public ApeDTOStatiPratica[] toDTOArray(List<ApeDACStatiPratica> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        ApeDTOStatiPratica[] apeDTOStatiPraticaTmp = new ApeDTOStatiPratica[ dacList.size() ];
        cdtMapper.loadUserLogCache(apeDTOStatiPraticaTmp, dacList);
        int i = 0;
        for( ApeDACStatiPratica apeDACStatiPratica : dacList ) {
            apeDTOStatiPraticaTmp[i] = toDTO( apeDACStatiPratica );
            i++;
        }

        return apeDTOStatiPraticaTmp;
    }

    /**
     * Builds one DAC from one DTO, and a null DTO gives null. The instance comes from lookup
     * rather than a constructor, and each listed field is then overwritten from the DTO.
     */
    @Override
    public ApeDACStatiPratica toDAC(ApeDTOStatiPratica dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        ApeDACStatiPratica apeDACStatiPratica = cdtMapper.lookup(dto, ApeDACStatiPratica.class);

        // Runs before the field copies, so any listed field it touches is then overwritten by the
        // DTO value.
        cdtMapper.resolveFakeProxy(dto, apeDACStatiPratica);

        apeDACStatiPratica.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDACStatiPratica.setPkid( dto.getPkid() );
        apeDACStatiPratica.setCRUD( dto.getCRUD() );
        apeDACStatiPratica.setDataIns( dto.getDataIns() );
        apeDACStatiPratica.setDataUpd( dto.getDataUpd() );
        // Turns the user-log DTO back into the Long id the DAC stores, the reverse of
        // toCdtDTOUserLog in toDTO.
        apeDACStatiPratica.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDACStatiPratica.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDACStatiPratica.setCountUpd( dto.getCountUpd() );
        apeDACStatiPratica.setPratica( dto.getPratica() );
        apeDACStatiPratica.setSitconI( dto.getSitconI() );
        apeDACStatiPratica.setSitconE( dto.getSitconE() );
        apeDACStatiPratica.setResponsabile( dto.getResponsabile() );
        apeDACStatiPratica.setIstanza( dto.getIstanza() );
        apeDACStatiPratica.setStato( dto.getStato() );
        apeDACStatiPratica.setStatoDes( dto.getStatoDes() );
        apeDACStatiPratica.setNoteesecuzione( dto.getNoteesecuzione() );
        apeDACStatiPratica.setDatini( dto.getDatini() );
        apeDACStatiPratica.setDatfin( dto.getDatfin() );

        // Runs last, after countUpd has already been copied, so it sees both the DTO and the
        // filled DAC.
        CdtMapper.resolveCountUpd(dto, apeDACStatiPratica);
        return apeDACStatiPratica;
    }

    /**
     * Unlike the DTO-direction batches, the DAC-direction batches make no loadUserLogCache call.
     * Each element goes straight to toDAC, keeping length and order, and null elements become
     * null.
     */
    @Override
    public ApeDACStatiPratica[] toDAC(ApeDTOStatiPratica[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        ApeDACStatiPratica[] apeDACStatiPraticaTmp = new ApeDACStatiPratica[dtos.length];
        int i = 0;
        for(ApeDTOStatiPratica apeDTOStatiPratica: dtos) {
            apeDACStatiPraticaTmp[i] = toDAC(apeDTOStatiPratica);
            i++;
        }
        return apeDACStatiPraticaTmp;
    }

    @Override
    public List<ApeDACStatiPratica> toDAC(List<ApeDTOStatiPratica> dtoList) throws WebException {
        if ( dtoList == null) {
            return null;
        }

        List<ApeDACStatiPratica> list = new ArrayList<ApeDACStatiPratica>( dtoList.size() );

        for ( ApeDTOStatiPratica apeDTOStatiPratica : dtoList ) {
            list.add( toDAC( apeDTOStatiPratica ) );
        }

        return list;
    }

    @Override
    public List<ApeDACStatiPratica> toDACList(ApeDTOStatiPratica[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<ApeDACStatiPratica> list = new ArrayList<ApeDACStatiPratica>( dtos.length );
        for( ApeDTOStatiPratica apeDTOStatiPratica : dtos ) {
            list.add( toDAC( apeDTOStatiPratica ) );
        }

        return list;
    }

    @Override
    public ApeDACStatiPratica[] toDACArray(List<ApeDTOStatiPratica> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        ApeDACStatiPratica[] apeDACStatiPraticaTmp = new ApeDACStatiPratica[ dtoList.size() ];
        int i = 0;
        for( ApeDTOStatiPratica apeDTOStatiPratica : dtoList ) {
            apeDACStatiPraticaTmp[i] = toDAC( apeDTOStatiPratica );
            i++;
        }

        return apeDACStatiPraticaTmp;
    }

    /**
     * Writes into the caller's DAC instead of one from lookup, and returns that same DAC. A null
     * DTO returns null and leaves the DAC untouched. dac must be non-null whenever dto is, since
     * its setters are called directly.
     */
    @Override
    public ApeDACStatiPratica copyFieldsFromDtoToDac(ApeDTOStatiPratica dto, ApeDACStatiPratica dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setPratica( dto.getPratica() );
        dac.setSitconI( dto.getSitconI() );
        dac.setSitconE( dto.getSitconE() );
        dac.setResponsabile( dto.getResponsabile() );
        dac.setIstanza( dto.getIstanza() );
        dac.setStato( dto.getStato() );
        dac.setStatoDes( dto.getStatoDes() );
        dac.setNoteesecuzione( dto.getNoteesecuzione() );
        dac.setDatini( dto.getDatini() );
        dac.setDatfin( dto.getDatfin() );

        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
