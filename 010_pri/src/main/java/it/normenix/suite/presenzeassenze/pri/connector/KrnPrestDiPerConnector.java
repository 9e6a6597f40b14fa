/*
 * Converts prestazione rows (KrnDTOPrestDiPer) between client DTOs and DAC entities, and saves,
 * deletes, searches and counts them for one cartellino. Before saving, the giustif and cartellino
 * the DTO points to are read again by pkid, and both are put on the DAC and back on the DTO. When
 * the giustif does not count in days, the confirmed quantity is normalised as hours.minutes and
 * stored as minutes. Searches build an HQL string filtered by cartellino pkid and add an ORDER BY
 * through setOrder, which only takes sort terms made of word characters and dots.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTOGiustif;
import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOPrestDiPer;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOPrestDiPerCustom;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOPrestDiPerSearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCartellinoMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnPrestDiPerMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.gpx.GpxGiustifMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerGridSortDescriptor;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACPrestdiper;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPrestGiust;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector whose business bean type is KrnBLGCartellino; getBlg() and getMapper() come from
 * the CdtCrudConnector base.
 */
public class KrnPrestDiPerConnector extends CdtCrudConnector<KrnBLGCartellino, KrnDTOPrestDiPer, KrnDACPrestdiper, KrnPrestDiPerMapper> {

	/**
	 * Passes the bean, DTO, DAC and mapper classes straight to the base connector.
	 */
	public KrnPrestDiPerConnector(Class<KrnBLGCartellino> ejbClass,
                                      Class<KrnDTOPrestDiPer> dtoClass,
                                      Class<KrnDACPrestdiper> dacClass,
                                      Class<KrnPrestDiPerMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

    /**
     * Localiser for user-facing messages; save uses it for the "prestazioneGiaPresente" text when
     * it rejects a duplicate.
     */
    private transient final LocLocalizator locale = new LocLocalizator(KrnPrestDiPerConnector.class, LocLocalizator.getUserLocale());

    /**
     * Saves every row of the array in one batch call and returns an optional holding true; errors
     * from the bean or the remote call are turned into WebException by MsgExceptionHandler. The
     * DTOs passed in are changed in place: their giustif, cartellino and, for non-day giustif,
     * qtaConfDec are overwritten.
     */
    public CdtDTOOptional<Boolean> saveList(AutCFGUserSession session, KrnDTOPrestDiPerCustom[] list) throws WebException {

        try {
            // This bean instance is used only for the final batch save; the reads below go through
            // getBlg().
            KrnBLGCartellino krnBLGCartellino = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
            GpxGiustifMapper giustifMapper = Mappers.getMapper(GpxGiustifMapper.class);
            KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
            List<KrnDACPrestdiper> dacList = new ArrayList<KrnDACPrestdiper>();
            for (KrnDTOPrestDiPer dtoPrestDiPer : list) {
                GpxDACGiustif dacGiustif = new GpxDACGiustif();
                // The giustif is reloaded by pkid so that flgGiorni and the other fields come from
                // the store and not from the client; giustif and cartellino must be non-null on
                // every element.
                dacGiustif = getBlg().read(session, dacGiustif, dtoPrestDiPer.getGiustif().getPkid());
                KrnDACCartellino dacCartellino = new KrnDACCartellino();
                dacCartellino = getBlg().read(session, dacCartellino, dtoPrestDiPer.getCartellino().getPkid());
                GpxDTOGiustif dtoGiustif = giustifMapper.toDTO(dacGiustif);
                KrnDTOCartellino dtoCartellino = cartellinoMapper.toDTO(dacCartellino);
                dtoPrestDiPer.setGiustif(dtoGiustif);
                dtoPrestDiPer.setCartellino(dtoCartellino);
                KrnDACPrestdiper dac = new KrnDACPrestdiper();
                dac.setCartellino(dacCartellino);
                dac.setGiustif(dacGiustif);
                // A zero decimal calculated quantity forces qtaCalc to 0; otherwise qtaCalc is
                // copied unchanged. getQtaCalcDec must not be null, or the unboxing throws.
                if(dtoPrestDiPer.getQtaCalcDec().doubleValue() == 0)
                    dac.setQtaCalc(0D);
                else
                    dac.setQtaCalc(dtoPrestDiPer.getQtaCalc());
                // Day-based giustif keep the decimal quantity as it is; otherwise the value is
                // treated as hours.minutes, first rounded by arrotondaSeNecessario and then
                // converted to minutes.
                if (dacGiustif.getFlgGiorni())
                    dac.setQtaConf(dtoPrestDiPer.getQtaConfDec());
                else {
                    dtoPrestDiPer.setQtaConfDec(arrotondaSeNecessario(dtoPrestDiPer.getQtaConfDec()));
                    dac.setQtaConf(convertiInMinuti(dtoPrestDiPer.getQtaConfDec()));
                }
                dac.setFlgComunconf(dtoPrestDiPer.getFlgComunconf());
                dac.setFlgGiorno(dtoPrestDiPer.getFlgGiorno());
                dac.setFlgInsautomatico(dtoPrestDiPer.getFlgInsautomatico());
                dac.setDesNote(dtoPrestDiPer.getDesNote());
                // qtaConfDec is read after the rounding step, so the DAC receives the normalised
                // hours.minutes value.
                dac.setQtaConfDec(dtoPrestDiPer.getQtaConfDec());
                dac.setDataIns(dtoPrestDiPer.getDataIns());
                // Audit fields and the version counter are copied only when present, so null
                // values in the DTO leave the DAC defaults in place.
                if (dtoPrestDiPer.getIdUtenteIns() != null)
                    dac.setIdUtenteIns(dtoPrestDiPer.getIdUtenteIns().getPkid());
                if (dtoPrestDiPer.getDataUpd() != null)
                    dac.setDataUpd(dtoPrestDiPer.getDataUpd());
                if (dtoPrestDiPer.getIdUtenteUpd() != null)
                    dac.setIdUtenteUpd(dtoPrestDiPer.getIdUtenteUpd().getPkid());
                if (dtoPrestDiPer.getCountUpd() != null)
                    dac.setCountUpd(dtoPrestDiPer.getCountUpd());
                dac.setCRUD(dtoPrestDiPer.getCRUD());
                dac.setSaveFailedForMessages(false);
                if (dtoPrestDiPer.getPkid() != null)
                    dac.setPkid(dtoPrestDiPer.getPkid());
                // Working context and proxy flag are always fixed to 0 and false, whatever the DTO
                // holds.
                dac.setContestoDiLavoro(0);
                dac.setFakeProxy(false);
                dacList.add(dac);
            }
            // The whole list goes to the bean in one call; an empty array still reaches it with an
            // empty list.
            krnBLGCartellino.salvaRighePrestDiPer(session,dacList);
            return CdtDTOOptional.of(true);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * Reads hours.minutes as a decimal: the integer part is hours and the first two decimals are
     * minutes. Example: 2.30 gives floor 2 and about 30 from the fraction, so round(120 + 30) =
     * 150 minutes.
     */
    private Double convertiInMinuti(Double qta){
        Double ore = Math.floor(qta);
        Double min = (qta % 1) * 100;
        return new Double(Math.round(ore * 60 + min));
    }

    private Double convertiInHHMM(Double min){
        Double ore = Math.floor(min/60);
        ore += (long) '.';
        return ore + min % 60.0;
    }

    /**
     * Carries a minutes part above 60 into the next hour. Example: 2.75 has fraction 75, scarto =
     * 15, hour becomes 3, and the string "3.15" is parsed as 3.15. A one-digit scarto is
     * zero-padded, so 1.65 gives "2.05". A value with minutes of 60 or less is returned unchanged.
     */
    private Double arrotondaSeNecessario(Double qtaConf) {
        Double result = qtaConf;
        if((qtaConf % 1) * 100 > 60){
            Long scarto = Math.round((qtaConf % 1) * 100 - 60);
            Double ora = Math.floor(qtaConf);
            ora++;
            String tempStringQta = String.valueOf(ora.intValue()) + "." + (scarto < 10 ? "0"+scarto.intValue() : scarto.intValue());
            result = Double.valueOf(tempStringQta);
        }
        return result;
    }

	/**
	 * Saves a single row through getBlg().save and returns the stored DAC mapped back to a custom
	 * DTO. The input DTO's giustif, cartellino and, for non-day giustif, qtaConfDec are
	 * overwritten.
	 */
	public KrnDTOPrestDiPerCustom save(AutCFGUserSession session, KrnDTOPrestDiPerCustom dto) throws WebException {

        try {
            KrnBLGCartellino krnBLGCartellino = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
            GpxGiustifMapper giustifMapper = Mappers.getMapper(GpxGiustifMapper.class);
            KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
            GpxDACGiustif dacGiustif = new GpxDACGiustif();
            dacGiustif = getBlg().read(session, dacGiustif, dto.getGiustif().getPkid());
            // When the CRUD code is 0, the cartellino's existing rows are loaded without paging,
            // and a SagaException is thrown if any of them already uses a giustif with the same
            // codGiustif. The catch below then turns it into a WebException.
            if(dto.getCRUD() == 0){
                List<KrnDACPrestdiper> dacList = search(dto.getCartellino().getPkid(),session,null,null,null);
                if(dacList.size() > 0) {
                    for (KrnDACPrestdiper p : dacList) {
                        if (p.getGiustif().getCodGiustif().equals(dacGiustif.getCodGiustif()))
                            throw new SagaException(new Exception(locale.get("prestazioneGiaPresente")));
                    }
                }
            }
            KrnDACCartellino dacCartellino = new KrnDACCartellino();
            dacCartellino = getBlg().read(session, dacCartellino, dto.getCartellino().getPkid());
            GpxDTOGiustif dtoGiustif = giustifMapper.toDTO(dacGiustif);
            KrnDTOCartellino dtoCartellino = cartellinoMapper.toDTO(dacCartellino);
            dto.setGiustif(dtoGiustif);
            dto.setCartellino(dtoCartellino);
            KrnDACPrestdiper dac = new KrnDACPrestdiper();
            dac.setCartellino(dacCartellino);
            dac.setGiustif(dacGiustif);
            if(dto.getQtaCalcDec().doubleValue() == 0)
                dac.setQtaCalc(0D);
            else
                dac.setQtaCalc(dto.getQtaCalc());
            // Same quantity rules as saveList: days are copied as they are, and hours.minutes are
            // rounded and converted to minutes.
            if (dacGiustif.getFlgGiorni())
                dac.setQtaConf(dto.getQtaConfDec());
            else {
                dto.setQtaConfDec(arrotondaSeNecessario(dto.getQtaConfDec()));
                dac.setQtaConf(convertiInMinuti(dto.getQtaConfDec()));
            }
            dac.setFlgComunconf(dto.getFlgComunconf());
            dac.setFlgGiorno(dto.getFlgGiorno());
            dac.setFlgInsautomatico(dto.getFlgInsautomatico());
            dac.setDesNote(dto.getDesNote());
            dac.setQtaConfDec(dto.getQtaConfDec());
            dac.setDataIns(dto.getDataIns());
            if (dto.getIdUtenteIns() != null)
                dac.setIdUtenteIns(dto.getIdUtenteIns().getPkid());
            if (dto.getDataUpd() != null)
                dac.setDataUpd(dto.getDataUpd());
            if (dto.getIdUtenteUpd() != null)
                dac.setIdUtenteUpd(dto.getIdUtenteUpd().getPkid());
            if (dto.getCountUpd() != null)
                dac.setCountUpd(dto.getCountUpd());
            dac.setCRUD(dto.getCRUD());
            dac.setSaveFailedForMessages(false);
            if (dto.getPkid() != null)
                dac.setPkid(dto.getPkid());
            dac.setContestoDiLavoro(0);
            dac.setFakeProxy(false);
            dac = getBlg().save(session, dac);
            return KrnDTOPrestDiPerCustom.getCustomDto(getMapper().toDTO(dac));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        
	}


	/**
	 * Maps the DTO's base DTO to a DAC and deletes it; the method returns true whenever no
	 * exception is raised.
	 */
	public boolean delete(AutCFGUserSession session, KrnDTOPrestDiPerCustom dto) throws WebException {

        try {
            KrnPrestDiPerMapper prestDiPerMapper = Mappers.getMapper(KrnPrestDiPerMapper.class);
            KrnDACPrestdiper dac = prestDiPerMapper.toDAC(dto.getBaseDTO());
            dac.setSaveFailedForMessages(false);
            // A non-null pkid on the custom DTO replaces whatever pkid the mapper produced.
            if (dto.getPkid() != null)
                dac.setPkid(dto.getPkid());
            getBlg().delete(session, dac);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
        return true;
		
	}
    
    /**
     * Loads rows for one cartellino, fetching cartellino and giustif eagerly. Skip and take apply
     * only when both are non-null.
     */
    private List<KrnDACPrestdiper> search(Long pkid, AutCFGUserSession userSession, Integer skip,
                                          Integer take, it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor[] sort) throws RemoteException, SagaException, WebException {
        
        List<Object> parameters = new ArrayList<Object>();

        String hqlSearchString = "SELECT prest FROM   KrnDACPrestdiper prest "
                + "LEFT JOIN FETCH prest.cartellino "
                + "LEFT JOIN FETCH prest.giustif ";
        hqlSearchString += " WHERE ";

        // The pkid is written straight into the HQL text, so the parameters array stays empty.
        hqlSearchString += " prest.cartellino.pkid = " + pkid;

        List<TerGridSortDescriptor> sortDescriptor = null;
        // Only the first sort descriptor is used; any others in the array are ignored.
        if (sort != null && sort.length > 0) {
            sortDescriptor = new ArrayList<TerGridSortDescriptor>();
            sortDescriptor.add(new TerGridSortDescriptor(sort[0].getField(), sort[0].getDir()));
        }
        // The "prest" alias makes setOrder prefix the field, e.g. field qtaConf with dir desc
        // becomes "ORDER BY prest.qtaConf desc".
        hqlSearchString = setOrder(hqlSearchString, sortDescriptor != null ? sortDescriptor : null, "prest");

        KrnBLGCartellino krnBLGCartellino = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
        CdtSelectParams<KrnDACPrestdiper> selectParams = new CdtSelectParams<KrnDACPrestdiper>(userSession, hqlSearchString,
                parameters.toArray());
        if (skip != null && take != null)
            selectParams.setSkipTake(skip, take);
        CdtSelectResult<KrnDACPrestdiper> results = getBlg().select(selectParams);
        return results.getList();
    }
    
    /**
     * Paged search: the cartellino id and the skip, take and sort values come from the search DTO,
     * and each DAC is mapped to a custom DTO in query order. getDtoPaginazione must not be null.
     */
    public List<KrnDTOPrestDiPerCustom> search(AutCFGUserSession session,
                                              KrnDTOPrestDiPerSearch params) throws WebException {
        try {
            List<KrnDACPrestdiper> results = search(params.getIdCartellino(), session, params.getDtoPaginazione().getSkip(),
                    params.getDtoPaginazione().getTake(), params.getDtoPaginazione().getSort());
            List<KrnDTOPrestDiPerCustom> dtos = new ArrayList<KrnDTOPrestDiPerCustom>();
            for (KrnDACPrestdiper dac : results) {
                dtos.add(KrnDTOPrestDiPerCustom.getCustomDto(getMapper().toDTO(dac)));
            }
            return dtos;
        } catch (RemoteException exception) {
            throw MsgExceptionHandler.handle(exception);
        } catch (SagaException exception) {
            throw MsgExceptionHandler.handle(exception);
        }
    }
    /**
     * Counts the number of available items based on the supplied search parameters.
     * @param session the user session
     * @param params the search parameters
     * @return the number of items matching the search
     * @throws WebException
     */
    public int count(AutCFGUserSession session, KrnDTOPrestDiPerSearch params) throws WebException {
        try {
            // The same search as above, without paging. The result is the size of the list it returns.
            List<KrnDACPrestdiper> results = search(params.getIdCartellino(), session, null, null, null);
            return results.size();
        } catch (RemoteException exception) {
            throw MsgExceptionHandler.handle(exception);
        } catch (SagaException exception) {
            throw MsgExceptionHandler.handle(exception);
        }
    }
    
    /**
     * Adds the sort fields to the HQL statement
     * @param hqlQueryString the HQL statement to which to add the "order by" section
     * @param sortDescriptors the sort descriptors
     * @param tableName the optional table name
     * @return the updated query including the generated ORDER BY instruction
     */
    public static String setOrder(String hqlQueryString, List<TerGridSortDescriptor> sortDescriptors, String tableName) {

        // With no descriptors, the query is returned unchanged, without an ORDER BY clause.
        if (sortDescriptors == null || sortDescriptors.isEmpty()) {
            return hqlQueryString;
        }

        //Validation patterns
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("^([\\w\\.]+)$");

        StringBuilder hqlQueryStringBuilder = new StringBuilder(hqlQueryString);
        hqlQueryStringBuilder.append(" ORDER BY ");

        //Case tableName is null for multiTableQuery (Es. from Degeco a left join fetch a.classe), tableName has no sense

        if (tableName == null) {
            for (TerGridSortDescriptor sortDescriptor : sortDescriptors) {

                //If sort string is not set, neglect it
                if (sortDescriptor.getDir() == null || sortDescriptor.getField() == null || sortDescriptor.getDir().isEmpty()
                        || sortDescriptor.getField().isEmpty()) {
                    continue;
                }

                // The pattern is anchored at both ends, so find succeeds only when the whole
                // string is word characters and dots; a value such as "desc;x" fails and that
                // descriptor is left out.
                Matcher matcherDir = pattern.matcher(sortDescriptor.getDir());
                Matcher matcherField = pattern.matcher(sortDescriptor.getField());
                //Case it is needed to test if the sort string is matching the query format
                if(matcherDir.find() && matcherField.find()) {
                    hqlQueryStringBuilder.append(sortDescriptor.getField()).append(" ");
                    hqlQueryStringBuilder.append(sortDescriptor.getDir()).append(" ");
                }
            }
        } else {
            //Case the query implies more tables, it is needed to specify the table to which each field has to be referred
            for (TerGridSortDescriptor sortDescriptor : sortDescriptors) {

                //If sort string is not set, neglect it
                if (sortDescriptor.getDir() == null || sortDescriptor.getField() == null || sortDescriptor.getDir().isEmpty()
                        || sortDescriptor.getField().isEmpty()) {
                    continue;
                }

                Matcher matcherDir = pattern.matcher(sortDescriptor.getDir());
                Matcher matcherField = pattern.matcher(sortDescriptor.getField());
                //Case it is needed to test if the sort string is matching the query format
                if(matcherDir.find() && matcherField.find()) {
                    // Example: tableName "prest", field "dataIns", dir "asc" appends
                    // "prest.dataIns asc ".
                    hqlQueryStringBuilder.append(tableName).append(".").append(sortDescriptor.getField());
                    hqlQueryStringBuilder.append(" ").append(sortDescriptor.getDir()).append(" ");
                }
            }
        }
        return hqlQueryStringBuilder.toString();
    }

    /**
     * Reads one giustif by pkid through the KrnBLGPrestGiust bean and maps it to a DTO.
     */
    public GpxDTOGiustif loadGiustif(AutCFGUserSession session, Long pkid) throws WebException {

        try {
            GpxDACGiustif giustif = new GpxDACGiustif();
            KrnBLGPrestGiust blgPrestGiust = CdtBeanBuilder.getBlg(KrnBLGPrestGiust.class);
            // These selections are set on the empty DAC before the read, so the read can load the
            // details, the toString data, the document type and the voce together with the
            // giustif.
            giustif.selDetails();
            giustif.sel4ToString();
            giustif.selTipoDocumento();
            giustif.selVoce();
            giustif = blgPrestGiust.read(session, giustif, pkid);
            GpxGiustifMapper giustifMapper = Mappers.getMapper(GpxGiustifMapper.class);
            return giustifMapper.toDTO(giustif);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }


    }

}
