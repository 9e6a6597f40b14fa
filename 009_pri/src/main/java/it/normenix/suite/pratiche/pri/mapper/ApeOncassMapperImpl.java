/*
 * Converts between ApeDACOncass data-access objects and ApeDTOOncass transfer objects in both
 * directions, for single objects, arrays and lists. Each collection method allocates a result of
 * the same size and hands each element to the single-object conversion, so a null input gives null
 * and a null element gives a null slot. The DTO direction first asks cdtMapper.resolveProxy for a
 * ready target and otherwise copies scalar fields, audit users and referenced records one by one.
 * The DAC direction obtains its instance through cdtMapper.lookup and resolves DTO references back
 * into DAC types. Both helper mappers are held in fields and shared by all methods.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOncass;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOncass;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOncocn;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCc;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeOncassMapperImpl extends ApeOncassMapper {
    /**
     * Obtained from MapStruct's Mappers.getMapper; it supplies proxy resolution, audit-user
     * conversion, reference resolution and the user-log cache call used by the conversions below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
    /**
     * Converts the messages container in both directions: toMsgDTOContainer for DTOs and
     * toMsgDacContainer for DACs.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public ApeDTOOncass toDTO(ApeDACOncass dac) throws WebException {
        // A null source maps to null, and the collection methods pass every element through here,
        // so null elements stay null in their results.
        if ( dac == null ) {
            return null;
        }

        ApeDTOOncass apeDtoOncass = new ApeDTOOncass();
        // If resolveProxy returns an object, that object is the result and the fresh DTO is
        // dropped without any field copied; only a null return leads to the field-by-field copy
        // below.
        ApeDTOOncass target = (ApeDTOOncass) cdtMapper.resolveProxy(apeDtoOncass, dac);
        if (target != null) {
            return target;
        }

        apeDtoOncass.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        apeDtoOncass.setCRUD(dac.getCRUD());
        apeDtoOncass.setPkid(dac.getPkid());
        apeDtoOncass.setDataIns(dac.getDataIns());
        // Audit user ids go through the instance call toCdtDTOUserLog, while the three references
        // below use the static toCdtDTOPkLite.
        apeDtoOncass.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
        apeDtoOncass.setDataUpd(dac.getDataUpd());
        apeDtoOncass.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
        apeDtoOncass.setCountUpd(dac.getCountUpd());
        apeDtoOncass.setIncitot(dac.getIncitot());
        apeDtoOncass.setCoefCat(dac.getCoefCat());
        apeDtoOncass.setSuputd(dac.getSuputd());
        apeDtoOncass.setDesCat(dac.getDesCat());
        // Referenced records are reduced with toCdtDTOPkLite; toDAC reverses this by resolving
        // each one into ApeDACConces, ApeDACTabCc or ApeDACOncocn.
        apeDtoOncass.setConces(CdtMapper.toCdtDTOPkLite(dac.getConces()));
        apeDtoOncass.setNumSup(CdtMapper.toCdtDTOPkLite(dac.getNumSup()));
        apeDtoOncass.setOncocn(CdtMapper.toCdtDTOPkLite(dac.getOncocn()));
        apeDtoOncass.setCoefCatEm(dac.getCoefCatEm());
        apeDtoOncass.setCoefCatEmTot(dac.getCoefCatEmTot());
        apeDtoOncass.setPerc10(dac.getPerc10());
        apeDtoOncass.setPerc20(dac.getPerc20());
        apeDtoOncass.setPerc30(dac.getPerc30());
        apeDtoOncass.setPerc40(dac.getPerc40());
        apeDtoOncass.setPerc50(dac.getPerc50());
        apeDtoOncass.setPerc60(dac.getPerc60());
        apeDtoOncass.setPerc70(dac.getPerc70());
        apeDtoOncass.setPerc80(dac.getPerc80());
        apeDtoOncass.setPerc90(dac.getPerc90());
        apeDtoOncass.setPerc100(dac.getPerc100());

        // Runs after every field has been set, so it receives the fully populated DTO together
        // with its source DAC.
        CdtMapper.resolveToString(apeDtoOncass, dac);
        return apeDtoOncass;
    }

    @Override
    public ApeDTOOncass[] toDTO(ApeDACOncass[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOOncass[] apeDtoOncassTmp = new ApeDTOOncass[dacs.length];
        // Called once, with the still-empty result array and all sources, before any element is
        // converted; each element then goes through the single toDTO, so for example [a, null, b]
        // becomes [dtoA, null, dtoB].
        cdtMapper.loadUserLogCache(apeDtoOncassTmp, dacs);

        int i = 0;
        for ( ApeDACOncass apeDacOncass : dacs ) {
            apeDtoOncassTmp[i] = toDTO( apeDacOncass );
            i++;
        }

        return apeDtoOncassTmp;
    }

    @Override
    public List<ApeDTOOncass> toDTO(List<ApeDACOncass> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOOncass> list = new ArrayList<>(dacs.size());
        // Same cache call as the array version, here given the empty list; dacs.size() is only the
        // initial capacity and the list grows through add.
        cdtMapper.loadUserLogCache(list, dacs);

        for ( ApeDACOncass apeDacOncass : dacs ) {
            list.add(toDTO( apeDacOncass ) );
        }

        return list;
    }

    @Override
    public List<ApeDTOOncass> toDTOList(ApeDACOncass[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<ApeDTOOncass> list = new ArrayList<>(dacs.length);
        cdtMapper.loadUserLogCache(list, dacs);

        for ( ApeDACOncass apeDacOncass : dacs ) {
            list.add(toDTO( apeDacOncass ) );
        }

        return list;
    }

    @Override
    public ApeDTOOncass[] toDTOArray(List<ApeDACOncass> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        ApeDTOOncass[] apeDtoOncassTmp = new ApeDTOOncass[dacs.size()];
        // The array length is fixed from dacs.size() before the loop, so the list must not change
        // size while it is being converted.
        cdtMapper.loadUserLogCache(apeDtoOncassTmp, dacs);

        int i = 0;
        for ( ApeDACOncass apeDacOncass : dacs ) {
            apeDtoOncassTmp[i] = toDTO( apeDacOncass );
            i++;
        }

        return apeDtoOncassTmp;
    }

    @Override
    public ApeDACOncass toDAC(ApeDTOOncass dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup for this dto rather than being constructed here, and
        // resolveFakeProxy is applied before any field is written, so the setters below overwrite
        // those fields on whatever instance these calls produced.
        ApeDACOncass apeDacOncass = cdtMapper.lookup( dto, ApeDACOncass.class );
        cdtMapper.resolveFakeProxy( dto, apeDacOncass );

        apeDacOncass.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        apeDacOncass.setPkid( dto.getPkid() );
        apeDacOncass.setCRUD( dto.getCRUD() );
        apeDacOncass.setDataIns( dto.getDataIns() );
        apeDacOncass.setDataUpd( dto.getDataUpd() );
        // Audit user DTOs are turned back into plain Long ids by resolve with Long.class.
        apeDacOncass.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        apeDacOncass.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        apeDacOncass.setCountUpd( dto.getCountUpd() );
        apeDacOncass.setConces( cdtMapper.resolve(dto.getConces(), ApeDACConces.class));
        apeDacOncass.setNumSup( cdtMapper.resolve(dto.getNumSup(), ApeDACTabCc.class));
        apeDacOncass.setOncocn( cdtMapper.resolve(dto.getOncocn(), ApeDACOncocn.class));
        apeDacOncass.setDesCat( dto.getDesCat() );
        apeDacOncass.setSuputd( dto.getSuputd() );
        apeDacOncass.setCoefCat( dto.getCoefCat() );
        apeDacOncass.setIncitot( dto.getIncitot() );
        apeDacOncass.setCoefCatEm( dto.getCoefCatEm() );
        apeDacOncass.setCoefCatEmTot( dto.getCoefCatEmTot() );
        apeDacOncass.setPerc10( dto.getPerc10() );
        apeDacOncass.setPerc20( dto.getPerc20() );
        apeDacOncass.setPerc30( dto.getPerc30() );
        apeDacOncass.setPerc40( dto.getPerc40() );
        apeDacOncass.setPerc50( dto.getPerc50() );
        apeDacOncass.setPerc60( dto.getPerc60() );
        apeDacOncass.setPerc70( dto.getPerc70() );
        apeDacOncass.setPerc80( dto.getPerc80() );
        apeDacOncass.setPerc90( dto.getPerc90() );
        apeDacOncass.setPerc100( dto.getPerc100() );

        // Called last, after countUpd has been copied from the dto, so it acts on the complete
        // DAC.
        CdtMapper.resolveCountUpd(dto, apeDacOncass);
        return apeDacOncass;
    }

    @Override
    public ApeDACOncass[] toDAC(ApeDTOOncass[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DTO direction, the DAC collection methods make no cache call; they only loop
        // over toDAC, keeping null elements as null slots.
        ApeDACOncass[] apeDacOncassTmp = new ApeDACOncass[dtos.length];
        int i = 0;
        for ( ApeDTOOncass apeDtooncass : dtos ) {
            apeDacOncassTmp[i] = toDAC( apeDtooncass );
            i++;
        }

        return apeDacOncassTmp;
    }

    @Override
    public List<ApeDACOncass> toDAC(List<ApeDTOOncass> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The list is created with dtos.size() as capacity and filled in the input order.
        List<ApeDACOncass> list = new ArrayList<>(dtos.size());
        for ( ApeDTOOncass apeDtooncass : dtos ) {
            list.add(toDAC( apeDtooncass ));
        }

        return list;
    }

    @Override
    public List<ApeDACOncass> toDACList(ApeDTOOncass[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<ApeDACOncass> list = new ArrayList<>(dtos.length);
        for ( ApeDTOOncass apeDtooncass : dtos ) {
            list.add(toDAC( apeDtooncass ));
        }

        return list;
    }

    @Override
    public ApeDACOncass[] toDACArray(List<ApeDTOOncass> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        ApeDACOncass[] apeDacOncassTmp = new ApeDACOncass[dtos.size()];
        int i = 0;
        for ( ApeDTOOncass apeDtooncass : dtos ) {
            apeDacOncassTmp[i] = toDAC( apeDtooncass );
            i++;
        }

        return apeDacOncassTmp;
    }

    /**
     * Writes into the caller's dac instead of looking one up, and returns that same object; with a
     * null dto it returns null and leaves dac as it was. The field copy and the final
     * resolveCountUpd follow the same order as toDAC.
     */
    @Override
    public ApeDACOncass copyFieldsFromDtoToDac(ApeDTOOncass dto, ApeDACOncass dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setConces( cdtMapper.resolve(dto.getConces(), ApeDACConces.class));
        dac.setNumSup( cdtMapper.resolve(dto.getNumSup(), ApeDACTabCc.class));
        dac.setOncocn( cdtMapper.resolve(dto.getOncocn(), ApeDACOncocn.class));
        dac.setDesCat( dto.getDesCat() );
        dac.setSuputd( dto.getSuputd() );
        dac.setCoefCat( dto.getCoefCat() );
        dac.setIncitot( dto.getIncitot() );
        dac.setCoefCatEm( dto.getCoefCatEm() );
        dac.setCoefCatEmTot( dto.getCoefCatEmTot() );
        dac.setPerc10( dto.getPerc10() );
        dac.setPerc20( dto.getPerc20() );
        dac.setPerc30( dto.getPerc30() );
        dac.setPerc40( dto.getPerc40() );
        dac.setPerc50( dto.getPerc50() );
        dac.setPerc60( dto.getPerc60() );
        dac.setPerc70( dto.getPerc70() );
        dac.setPerc80( dto.getPerc80() );
        dac.setPerc90( dto.getPerc90() );
        dac.setPerc100( dto.getPerc100() );

        CdtMapper.resolveCountUpd(dto, dac);
        return dac;
    }
}
